package unnamed;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * The messages of one app (key = package name) under a MessageHeaderItem. It is itself a header
 * whose sub items are MessageListItem rows. Starts expanded.
 */
public class MessageSectionItem extends AbstractExpandableHeaderItem<MessageSectionItem.ViewHolder, MessageListItem>
        implements ISectionable<MessageSectionItem.ViewHolder, MessageHeaderItem> {
    private final String key;
    /* true for previous (read) messages */
    private final boolean read;
    private MessageHeaderItem header;

    public MessageSectionItem(String key, boolean read) {
        this.key = key;
        this.read = read;
        setExpanded(true);
    }

    public String getKey() {
        return key;
    }

    public void addItem(MessageListItem item) {
        addSubItem(item);
    }

    @Override
    public MessageHeaderItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(MessageHeaderItem header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageSectionItem && read == ((MessageSectionItem) o).read
                && key.equals(((MessageSectionItem) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_header;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        PackageManager pm = holder.itemView.getContext().getPackageManager();
        try {
            holder.icon.setImageDrawable(pm.getApplicationIcon(key));
            holder.name.setText(pm.getApplicationLabel(pm.getApplicationInfo(key, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageDrawable(pm.getDefaultActivityIcon());
            holder.name.setText(key);
        }
        holder.name.setAlpha(read ? 0.6f : 1f);
    }

    static class ViewHolder extends ExpandableViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return false;
        }
    }
}
