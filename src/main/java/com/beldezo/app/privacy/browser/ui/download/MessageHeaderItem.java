/*
 * Section header row for the download list: an expandable FlexibleAdapter header that shows only a
 * title and holds sectionable items. Rows are neither draggable nor swipeable. Equality and
 * hashing use the title alone, so two headers with equal titles count as the same section whatever
 * their sub-items.
 */
package com.beldezo.app.privacy.browser.ui.download;

import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;


public class MessageHeaderItem extends AbstractExpandableHeaderItem<MessageHeaderItem.ViewHolder, AbstractSectionableItem> {

    private String title;

    public MessageHeaderItem(String title) {
        this.title = title;
        this.setDraggable(false);
        this.setSwipeable(false);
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
        // Binds only the title; payloads are ignored, so a partial update rebinds the same text.
        holder.titleView.setText(title);
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object inObject) {
        // Compares titles only; expansion state and sub-items play no part.
        if (inObject instanceof MessageHeaderItem) {
            MessageHeaderItem inItem = (MessageHeaderItem) inObject;
            return this.getTitle().equals(inItem.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    static class ViewHolder extends ExpandableViewHolder {
        TextView titleView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            // The title view is looked up once here and reused on every bind.
            titleView = view.findViewById(R.id.tv_title);
        }
    }
}
