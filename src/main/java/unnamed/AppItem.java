package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One app row under an AppGroupItem. Its check box shows the "selected" flag (apps whose message
 * content is hidden) while messageSettingsMode is true, else the "checked" flag (apps the
 * notification cleaner cleans).
 */
public class AppItem extends AbstractSectionableItem<AppItem.ViewHolder, AppGroupItem> {
    /* true on the message settings screen, false on the notification cleaner settings */
    public static boolean messageSettingsMode;

    private final AppInfo appInfo;

    public AppItem(AppGroupItem header, AppInfo appInfo) {
        super(header);
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppItem && appInfo.getPackageName().equals(((AppItem) o).appInfo.getPackageName());
    }

    @Override
    public int hashCode() {
        return appInfo.getPackageName().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_app;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.icon.setImageDrawable(appInfo.getIcon());
        holder.name.setText(appInfo.getLabel());
        holder.checkBox.setChecked(messageSettingsMode ? appInfo.isSelected() : appInfo.isChecked());
    }

    static class ViewHolder extends FlexibleViewHolder {
        final CheckBox checkBox;
        final ImageView icon;
        final TextView name;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            checkBox = view.findViewById(R.id.cb);
            icon = view.findViewById(R.id.iv_appsIcon);
            name = view.findViewById(R.id.tv_appName);
            // The row click toggles the flag; the box only shows it.
            checkBox.setClickable(false);
        }
    }
}
