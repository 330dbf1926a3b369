/*
 * Binds a notification layout with a FrameLayout root that shows a thumbnail, a progress bar and
 * five text views. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and passes the created view to bind. bind looks up the seven children in a fixed order
 * and builds the binding only when all are found. Otherwise it throws with the name of the first
 * missing id. rlParent is not a separate child but the root itself.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutNotificationDownloadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Refers to the same view as the root; bind takes it from the root by a cast instead of by id.
     */
    @NonNull
    public final FrameLayout rlParent;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvOffsetSize;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalSize;

    private LayoutNotificationDownloadingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivThumb, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout rlParent, @NonNull TextView tvDivider,
            @NonNull TextView tvOffsetSize, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.progressBar = progressBar;
        this.rlParent = rlParent;
        this.tvDivider = tvDivider;
        this.tvOffsetSize = tvOffsetSize;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationDownloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false makes inflate return the new view rather
        // than parent, which bind needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_notification_downloading, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; in that case parent must be non-null,
            // since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationDownloadingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this block to the throw below, while a full success
        // returns from inside it.
        missingId: {
            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup and no id update happen here, so a missing view is never reported for this
            // field. The cast fails with ClassCastException if the root is not a FrameLayout.
            FrameLayout rlParent = (FrameLayout) rootView;

            id = R.id.tv_divider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tv_offset_size;
            TextView tvOffsetSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOffsetSize == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup. If only this view is missing, id stays R.id.tv_total_size and the
            // exception names it.
            id = R.id.tv_total_size;
            TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSize == null) {
                break missingId;
            }

            return new LayoutNotificationDownloadingBinding((FrameLayout) rootView, ivThumb,
                    progressBar, rlParent, tvDivider, tvOffsetSize, tvSpeed, tvTitle, tvTotalSize);
        }
        // Turns the failing id into its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
