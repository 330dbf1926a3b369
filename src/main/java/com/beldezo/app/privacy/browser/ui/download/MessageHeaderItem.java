package com.beldezo.app.privacy.browser.ui.download;

import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

import unnamed.nz0;
import unnamed.qz0;
import unnamed.tz0;

/**
 * Section header for download rows. Its identity is its title alone.
 */
public class MessageHeaderItem extends nz0<MessageHeaderItem.ViewHolder, qz0> {

    private String title;

    public MessageHeaderItem(String id) {
        this.title = id;
        this.OooO0o0(false);
        this.OooOOoo(false);
    }

    @Override
    public int OooO00o() {
        return R.layout.item_message_app_header;
    }

    @Override
    public ViewHolder OooO0oO(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void OooOO0O(FlexibleAdapter<tz0> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.titleView.setText(title);
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Two headers with equal titles are equal, so they are treated as the same section. A null
     * title makes equals and hashCode throw.
     */
    @Override
    public boolean equals(Object inObject) {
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
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
