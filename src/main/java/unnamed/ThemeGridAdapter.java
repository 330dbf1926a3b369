package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ItemThemeBinding;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.theme.ui.ThemeDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one theme tab: a preview per theme with its marks (current, new, live, to download).
 * A tap opens the theme's detail screen for result ThemeActivity.SWITCH_THEME_CODE.
 */
public class ThemeGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final ThemeActivity mActivity;
    private final int mItemWidth;
    private final int mItemHeight;
    private final int mTagId;
    private final List<Theme> mThemes = new ArrayList<>();

    public ThemeGridAdapter(ThemeActivity activity, int itemWidth, int itemHeight, int tagId) {
        mActivity = activity;
        mItemWidth = itemWidth;
        mItemHeight = itemHeight;
        mTagId = tagId;
    }

    public void setThemes(List<Theme> themes) {
        mThemes.clear();
        if (themes != null) {
            mThemes.addAll(themes);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mThemes.size();
    }

    @Override
    public Theme getItem(int position) {
        return mThemes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemThemeBinding binding = convertView == null
                ? ItemThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemThemeBinding.bind(convertView);
        Theme theme = getItem(position);
        ViewGroup.LayoutParams params = binding.ivThemePreview.getLayoutParams();
        params.width = mItemWidth;
        params.height = mItemHeight;
        binding.ivThemePreview.setLayoutParams(params);
        Glide.with(mActivity).load(theme.getPreviewUrl())
                .apply(new RequestOptions().placeholder(R.drawable.theme_preview))
                .into(binding.ivThemePreview);
        Theme current = AppConfigManager.getInstance().getCurrentTheme();
        binding.ivSelected.setVisibility(current.getId() == theme.getId() ? View.VISIBLE : View.GONE);
        binding.ivNew.setVisibility(theme.isNew() ? View.VISIBLE : View.GONE);
        binding.ivLive.setVisibility(theme.isVideo() ? View.VISIBLE : View.GONE);
        boolean download = theme.getResType() == 2000
                && !Analytics2.isAppInstalled(mActivity, theme.getPackageName());
        binding.ivDownload.setVisibility(download ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Theme theme = getItem(position);
        Intent intent = new Intent(mActivity, ThemeDetailActivity.class);
        intent.putExtra("Theme", theme);
        mActivity.startActivityForResult(intent, ThemeActivity.SWITCH_THEME_CODE);
        Bundle data = new Bundle();
        data.putString("value", theme.getName());
        data.putInt("tab", mTagId);
        Analytics2.logEvent("ThemeClick", data);
    }
}
