package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alpha.applock.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.util.CommonUtil;
import com.beldezo.app.privacy.browser.ui.download.AbstractDownloadItem;
import com.beldezo.app.privacy.browser.ui.download.MessageHeaderItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Row of an unfinished download: progress, sizes and speed; the action button stops or resumes the
 * task, the more button opens the row popup.
 */
public class DownloadingItem extends AbstractDownloadItem<DownloadingItem.ViewHolder> {

    public DownloadingItem(MessageHeaderItem header, DownloadEntity entity) {
        super(header, entity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_downloading;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // updateItem(item, entity) passes the task's fresh entity as the payload.
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof DownloadEntity) {
            entity = (DownloadEntity) payloads.get(0);
        }
        holder.titleView.setText(entity.getFileName());
        holder.progressBar.setProgress(entity.getPercent());
        holder.offsetView.setText(CommonUtil.formatFileSize(entity.getCurrentProgress()));
        holder.totalView.setText(entity.getConvertFileSize());
        boolean running = entity.getState() == IEntity.STATE_RUNNING;
        holder.speedView.setText(running ? entity.getConvertSpeed() : "");
        holder.actionView.setActivated(running);
        holder.actionView.setOnClickListener(v -> {
            if (entity.getState() == IEntity.STATE_RUNNING) {
                Aria.download(v.getContext()).load(entity.getId()).stop();
            } else {
                Aria.download(v.getContext()).load(entity.getId()).resume();
            }
        });
        holder.moreView.setOnClickListener(v -> showActionPopup(v, adapter, holder.getFlexibleAdapterPosition()));
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView titleView;
        final TextView offsetView;
        final TextView totalView;
        final TextView speedView;
        final ProgressBar progressBar;
        final ImageView actionView;
        final ImageView moreView;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.tv_title);
            offsetView = view.findViewById(R.id.tv_offset_size);
            totalView = view.findViewById(R.id.tv_total_size);
            speedView = view.findViewById(R.id.tv_speed);
            progressBar = view.findViewById(R.id.progressBar);
            actionView = view.findViewById(R.id.iv_action);
            moreView = view.findViewById(R.id.iv_more);
        }
    }
}
