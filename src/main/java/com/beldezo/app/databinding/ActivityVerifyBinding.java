/*
 * Gives typed access to the views of the activity_verify layout, whose root is a RelativeLayout.
 * Apart from ordinary views, it holds three ViewStub references for content that callers can
 * inflate later. bind finds each required child by ID in declaration order, casting the root in
 * between to fill the parent field, and throws on the first missing view. The private constructor
 * only stores what bind found; nothing is looked up again afterwards.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityVerifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivFingerprint;

    /**
     * Same RelativeLayout as rootView; unrelated to the parent parameter of inflate despite the
     * shared name.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * Typed as plain View, so any view class under rl_content satisfies bind.
     */
    @NonNull
    public final View rlContent;

    @NonNull
    public final TextView tvForgetPsw;

    @NonNull
    public final TextView tvGuide;

    /**
     * Points at the stub itself; inflating a ViewStub replaces it in its parent, so after that
     * this field still refers to the detached stub, not to the content that took its place.
     */
    @NonNull
    public final ViewStub vsPatternView;

    @NonNull
    public final ViewStub vsPinView;

    @NonNull
    public final ViewStub vsVideoView;

    private ActivityVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon,
            @NonNull ImageView ivFingerprint, @NonNull RelativeLayout parent,
            @NonNull View rlContent, @NonNull TextView tvForgetPsw, @NonNull TextView tvGuide,
            @NonNull ViewStub vsPatternView, @NonNull ViewStub vsPinView,
            @NonNull ViewStub vsVideoView) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.ivFingerprint = ivFingerprint;
        this.parent = parent;
        this.rlContent = rlContent;
        this.tvForgetPsw = tvForgetPsw;
        this.tvGuide = tvGuide;
        this.vsPatternView = vsPatternView;
        this.vsPinView = vsPinView;
        this.vsVideoView = vsVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root to parent only if asked, which requires parent to
        // be non-null in that case.
        View root = inflater.inflate(R.layout.activity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_fingerprint;
            ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerprint == null) {
                break missingId;
            }

            // Needs no lookup; it runs after the iv_app_icon and iv_fingerprint checks, so either
            // of those missing is reported before a ClassCastException for a root that is not a
            // RelativeLayout.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rl_content;
            View rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_forget_psw;
            TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPsw == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // The stubs are found like any other view, so bind expects them still in the
            // hierarchy, as they are in a freshly inflated layout.
            id = R.id.vs_patternView;
            ViewStub vsPatternView = ViewBindings.findChildViewById(rootView, id);
            if (vsPatternView == null) {
                break missingId;
            }

            id = R.id.vs_pinView;
            ViewStub vsPinView = ViewBindings.findChildViewById(rootView, id);
            if (vsPinView == null) {
                break missingId;
            }

            id = R.id.vs_videoView;
            ViewStub vsVideoView = ViewBindings.findChildViewById(rootView, id);
            if (vsVideoView == null) {
                break missingId;
            }

            return new ActivityVerifyBinding((RelativeLayout) rootView, ivAppIcon, ivFingerprint,
                    parent, rlContent, tvForgetPsw, tvGuide, vsPatternView, vsPinView, vsVideoView);
        }
        // Example: with every view up to tv_guide present but vs_patternView absent, id is
        // R.id.vs_patternView and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
