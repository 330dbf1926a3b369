/*
 * Gives typed access to the theme detail layout: a FrameLayout root holding a close image, a
 * preview image and an apply button. Both inflate overloads inflate the layout detached, add it to
 * the parent only when asked, and pass the root to bind. bind resolves each child by id and either
 * builds the instance or throws, naming the first view it could not find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityThemeDetailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPreview;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootContentView;

    @NonNull
    public final Button tvApply;

    private ActivityThemeDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivPreview, @NonNull FrameLayout rootContentView,
            @NonNull Button tvApply) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPreview = ivPreview;
        this.rootContentView = rootContentView;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means parent only supplies layout params; the
        // explicit addView below then adds the view once, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching, so a break carries that id down to the exception; a
        // layout without tv_apply passes the first two checks and fails naming tv_apply.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            FrameLayout rootContentView = (FrameLayout) rootView;

            id = R.id.tv_apply;
            Button tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            return new ActivityThemeDetailBinding((FrameLayout) rootView, ivClose, ivPreview,
                    rootContentView, tvApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
