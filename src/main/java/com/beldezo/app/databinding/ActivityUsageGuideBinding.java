/*
 * Gives typed access to the usage guide layout: a FrameLayout root with an app icon image and a
 * permit-access text. The inflate overloads inflate the layout detached, add it to the parent only
 * on request, and hand the root to bind. bind finds the two children by id and throws, naming the
 * first one that is absent.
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

public final class ActivityUsageGuideBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself, cast in bind rather than found by id, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView tvPermitAccess;

    private ActivityUsageGuideBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout content, @NonNull ImageView ivAppIcon,
            @NonNull TextView tvPermitAccess) {
        this.rootView = rootView;
        this.content = content;
        this.ivAppIcon = ivAppIcon;
        this.tvPermitAccess = tvPermitAccess;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent only lends layout params here; the addView below is the
        // one place the view gets attached.
        View root = inflater.inflate(R.layout.activity_usage_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsageGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException instead of the missing-view message.
            FrameLayout content = (FrameLayout) rootView;

            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            // Reached only when the icon was found; if this text is missing, the message names
            // tv_permit_access, since id was just reassigned.
            id = R.id.tv_permit_access;
            TextView tvPermitAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvPermitAccess == null) {
                break missingId;
            }

            return new ActivityUsageGuideBinding((FrameLayout) rootView, content, ivAppIcon,
                    tvPermitAccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
