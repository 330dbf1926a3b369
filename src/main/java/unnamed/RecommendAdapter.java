package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.beldezo.app.databinding.ItemRecommendLockBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended apps with a check box each; a tap on a row checks or unchecks it. Checked means
 * the app is to be locked (AppInfo.isLocked).
 */
public class RecommendAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private List<AppInfo> data = new ArrayList<>();

    public RecommendAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<AppInfo> list) {
        data = list == null ? new ArrayList<AppInfo>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** The checked apps; a copy, so it may be read off the main thread. */
    public List<AppInfo> getSelectedApps() {
        List<AppInfo> selected = new ArrayList<>();
        for (AppInfo info : new ArrayList<>(data)) {
            if (info.isLocked()) {
                selected.add(info);
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRecommendLockBinding binding = convertView == null
                ? ItemRecommendLockBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemRecommendLockBinding.bind(convertView);
        AppInfo info = getItem(position);
        binding.ivAppsIcon.setImageDrawable(info.getIcon());
        binding.tvAppName.setText(info.getLabel());
        binding.cb.setChecked(info.isLocked());
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo info = getItem(position);
        info.setLocked(!info.isLocked());
        notifyDataSetChanged();
    }
}
