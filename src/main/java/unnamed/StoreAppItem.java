package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.bean.InnerAdApp;
import com.bumptech.glide.Glide;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One row of the app store list: icon, name, rating and install count of an app.
 */
public class StoreAppItem extends AbstractFlexibleItem<StoreAppItem.ViewHolder> {
    private final InnerAdApp mAppInfo;

    public StoreAppItem(InnerAdApp appInfo) {
        mAppInfo = appInfo;
    }

    public InnerAdApp getAppInfo() {
        return mAppInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StoreAppItem && ((StoreAppItem) o).mAppInfo.getId() == mAppInfo.getId();
    }

    @Override
    public int hashCode() {
        return mAppInfo.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_store_app;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.name.setText(mAppInfo.getName());
        holder.info.setText(mAppInfo.getRating() + " ★  " + mAppInfo.getInstallCount());
        Glide.with(holder.icon).load(mAppInfo.getIconUrl()).into(holder.icon);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView info;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            info = view.findViewById(R.id.tv_info);
        }
    }
}
