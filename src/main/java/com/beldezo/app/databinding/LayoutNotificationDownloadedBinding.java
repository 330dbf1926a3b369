/*
 * Binds a notification layout with a FrameLayout root, two image views and a title text view.
 * inflate creates the layout detached, optionally adds it to a parent, and then hands the new view
 * to bind. bind finds each required child by id and throws if any is absent. The root is exposed
 * twice, as getRoot and as rlParent.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutNotificationDownloadedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDownloaded;

    @NonNull
    public final ImageView ivThumb;

    /**
     * Same object as the root view; bind assigns it from the root rather than looking it up.
     */
    @NonNull
    public final FrameLayout rlParent;

    @NonNull
    public final TextView tvTitle;

    private LayoutNotificationDownloadedBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivDownloaded, @NonNull ImageView ivThumb,
            @NonNull FrameLayout rlParent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDownloaded = ivDownloaded;
        this.ivThumb = ivThumb;
        this.rlParent = rlParent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is not attached and its layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationDownloadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // while the call still returns the inflated view, which bind needs as its root.
        View root = inflater.inflate(R.layout.layout_notification_downloaded, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationDownloadedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_downloaded;
            ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloaded == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // No lookup is done because this field is the root itself, so id is left unchanged and
            // there is no failure exit here. The cast throws ClassCastException if the root is not
            // a FrameLayout.
            FrameLayout rlParent = (FrameLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutNotificationDownloadedBinding((FrameLayout) rootView, ivDownloaded,
                    ivThumb, rlParent, tvTitle);
        }
        // id still holds the first id whose lookup returned null, for example R.id.iv_thumb if
        // only iv_downloaded was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
