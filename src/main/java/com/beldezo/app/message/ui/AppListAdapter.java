package com.beldezo.app.message.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo;

/**
 * The launcher apps of MessageRecommendAppsActivity with a check box each. A tap flips the
 * selection. The ListView has one header row, so click positions are one ahead of the items.
 */
public class AppListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public interface SelectionListener {
        void onSelectedSize(int size);
    }

    private final Activity mActivity;
    private List<AppInfo> mItems = new ArrayList<>();
    private SelectionListener mSelectionListener;

    public AppListAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setSelectionListener(SelectionListener listener) {
        mSelectionListener = listener;
    }

    public void updateItems(List<AppInfo> items) {
        mItems = items;
        notifyDataSetChanged();
        notifySelection();
    }

    public List<AppInfo> getSelectedItems() {
        List<AppInfo> selected = new ArrayList<>();
        for (AppInfo info : mItems) {
            if (info.isSelected()) {
                selected.add(info);
            }
        }
        return selected;
    }

    private void notifySelection() {
        if (mSelectionListener != null) {
            mSelectionListener.onSelectedSize(getSelectedItems().size());
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_recommend_message, parent, false);
        }
        AppInfo info = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_appsIcon)).setImageDrawable(info.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_appName)).setText(info.getLabel());
        CheckBox checkBox = convertView.findViewById(R.id.cb);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        checkBox.setChecked(info.isSelected());
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - 1;
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        AppInfo info = mItems.get(index);
        info.setSelected(!info.isSelected());
        notifyDataSetChanged();
        notifySelection();
    }
}
