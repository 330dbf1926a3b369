package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.db.Bookmark;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Bookmark row (item_bookmark): title above URL; it can be swiped away.
 */
public class BookmarkItem extends AbstractFlexibleItem<BookmarkItem.ViewHolder> {
    private final Bookmark bookmark;

    public BookmarkItem(Bookmark bookmark) {
        this.bookmark = bookmark;
        setSwipeable(true);
    }

    public Bookmark getBookmark() {
        return bookmark;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BookmarkItem && ((BookmarkItem) o).bookmark.getId() == bookmark.getId();
    }

    @Override
    public int hashCode() {
        return (int) bookmark.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bookmark;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.titleView.setText(bookmark.getTitle());
        holder.urlView.setText(bookmark.getUrl());
    }

    static class ViewHolder extends FlexibleViewHolder {
        final View frontView;
        final TextView titleView;
        final TextView urlView;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            frontView = view.findViewById(R.id.front_view);
            titleView = view.findViewById(R.id.tv_title);
            urlView = view.findViewById(R.id.tv_content);
        }

        @Override
        public View getFrontView() {
            return frontView;
        }
    }
}
