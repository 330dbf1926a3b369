package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One kept notification under its app's MessageSectionItem. Can be swiped away.
 */
public class MessageListItem extends AbstractSectionableItem<MessageListItem.ViewHolder, MessageSectionItem> {
    private final NotificationInfo info;

    public MessageListItem(MessageSectionItem section, NotificationInfo info) {
        super(section);
        this.info = info;
        setSwipeable(true);
    }

    public NotificationInfo getNotificationInfo() {
        return info;
    }

    public MessageSectionItem getSection() {
        return getHeader();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageListItem && info == ((MessageListItem) o).info;
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_sub;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        try {
            holder.icon.setImageDrawable(holder.itemView.getContext().getPackageManager()
                    .getApplicationIcon(info.getPackageName()));
        } catch (Exception e) {
            holder.icon.setImageDrawable(null);
        }
        holder.title.setText(info.getTitle());
        if (info.isContentHidden()) {
            holder.content.setText(R.string.message_content_hidden);
        } else {
            holder.content.setText(info.getContent());
        }
        holder.time.setText(DateUtils.getRelativeTimeSpanString(info.getTime()));
    }

    static class ViewHolder extends FlexibleViewHolder {
        final View frontView;
        final ImageView icon;
        final TextView title;
        final TextView content;
        final TextView time;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            frontView = view.findViewById(R.id.front_view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            content = view.findViewById(R.id.tv_content);
            time = view.findViewById(R.id.tv_time);
        }

        @Override
        public View getFrontView() {
            return frontView;
        }
    }
}
