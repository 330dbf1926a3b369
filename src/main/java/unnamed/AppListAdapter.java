package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.beldezo.app.databinding.ItemLockAppsBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The app list of the lock screen chooser; a tap on a row locks or unlocks that app.
 */
public class AppListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private List<AppInfo> appInfos = new ArrayList<>();
    private HashSet<String> lockedApps = new HashSet<>();

    public AppListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setLockedApps(HashSet<String> lockedApps) {
        this.lockedApps = new HashSet<>(lockedApps);
    }

    public void setAppInfos(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public HashSet<String> getLockedPackages() {
        return new HashSet<>(lockedApps);
    }

    @Override
    public int getCount() {
        return appInfos.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return appInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLockAppsBinding binding = convertView == null
                ? ItemLockAppsBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemLockAppsBinding.bind(convertView);
        AppInfo info = getItem(position);
        binding.ivAppsIcon.setImageDrawable(info.getIcon());
        binding.tvAppName.setText(info.getLabel());
        binding.sc.setChecked(lockedApps.contains(info.getPackageName()));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo info = getItem(position);
        String pkg = info.getPackageName();
        if (!lockedApps.remove(pkg)) {
            lockedApps.add(pkg);
        }
        info.setLocked(lockedApps.contains(pkg));
        notifyDataSetChanged();
    }
}
