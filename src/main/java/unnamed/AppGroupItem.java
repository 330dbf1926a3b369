package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * A titled group of AppItem rows (hidden/allowed apps, cleaned/not-disturbed apps). Starts
 * expanded.
 */
public class AppGroupItem extends AbstractExpandableHeaderItem<AppGroupItem.ViewHolder, AppItem> {
    private final String title;

    public AppGroupItem(String title) {
        this.title = title;
        setExpanded(true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppGroupItem && title.equals(((AppGroupItem) o).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_app_header;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
    }

    static class ViewHolder extends ExpandableViewHolder {
        final TextView title;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            title = view.findViewById(R.id.tv_title);
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return false;
        }
    }
}
