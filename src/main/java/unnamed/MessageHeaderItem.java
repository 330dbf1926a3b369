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
 * Top header of the message list ("new messages" or "previous messages"); its sub items are one
 * MessageSectionItem per app. Starts expanded.
 */
public class MessageHeaderItem extends AbstractExpandableHeaderItem<MessageHeaderItem.ViewHolder, MessageSectionItem> {
    private final String title;
    /* true for previous (read) messages */
    private final boolean read;

    public MessageHeaderItem(String title, boolean read) {
        this.title = title;
        this.read = read;
        setExpanded(true);
    }

    public int getSubItemCount() {
        return getSubItemsCount();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageHeaderItem && read == ((MessageHeaderItem) o).read
                && title.equals(((MessageHeaderItem) o).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_category_header;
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
