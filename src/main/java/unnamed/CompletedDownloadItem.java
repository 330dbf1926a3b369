package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.arialyy.aria.core.download.DownloadEntity;
import com.beldezo.app.privacy.browser.ui.download.AbstractDownloadItem;
import com.beldezo.app.privacy.browser.ui.download.MessageHeaderItem;
import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Row of a finished download: thumbnail, name and size; the more button opens the row popup.
 */
public class CompletedDownloadItem extends AbstractDownloadItem<CompletedDownloadItem.ViewHolder> {

    public CompletedDownloadItem(MessageHeaderItem header, DownloadEntity entity) {
        super(header, entity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_downloaded;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof DownloadEntity) {
            entity = (DownloadEntity) payloads.get(0);
        }
        holder.titleView.setText(entity.getFileName());
        holder.sizeView.setText(entity.getConvertFileSize());
        Glide.with(holder.thumbView).load(entity.getFilePath()).into(holder.thumbView);
        holder.moreView.setOnClickListener(v -> showActionPopup(v, adapter, holder.getFlexibleAdapterPosition()));
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView titleView;
        final TextView sizeView;
        final ImageView thumbView;
        final ImageView moreView;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.tv_title);
            sizeView = view.findViewById(R.id.tv_size);
            thumbView = view.findViewById(R.id.iv_thumb);
            moreView = view.findViewById(R.id.iv_more);
        }
    }
}
