/*
 * Gives typed access to the vault gallery screen: a ConstraintLayout root with a toolbar, a
 * PhotoViewPager, a bottom actions LinearLayout, and delete, export, move, rotate and share image
 * views. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and pass the root to bind. bind looks up the eight children in order, throws naming the first
 * one missing, and casts the root only after all are found.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.vault.ui.widgets.PhotoViewPager;

public final class ActivityVaultGalleryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivExport;

    @NonNull
    public final ImageView ivMove;

    /**
     * Unlike the album detail binding, which has the delete, export, move and share icons, this
     * one adds a rotate icon.
     */
    @NonNull
    public final ImageView ivRotate;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottomActions;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PhotoViewPager viewPager;

    /**
     * Private, so every instance comes from bind after all eight lookups returned non-null views.
     */
    private ActivityVaultGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDel, @NonNull ImageView ivExport, @NonNull ImageView ivMove,
            @NonNull ImageView ivRotate, @NonNull ImageView ivShare,
            @NonNull LinearLayout llBottomActions, @NonNull Toolbar toolbar,
            @NonNull PhotoViewPager viewPager) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivExport = ivExport;
        this.ivMove = ivMove;
        this.ivRotate = ivRotate;
        this.ivShare = ivShare;
        this.llBottomActions = llBottomActions;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params because attach is false; the addView
        // below attaches the view once, if requested.
        View root = inflater.inflate(R.layout.activity_vault_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaultGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being searched, so the break leaves it naming the missing view.
        // With iv_move absent, iv_del and iv_export are found, the third check breaks, and the
        // message names iv_move.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_export;
            ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
            if (ivExport == null) {
                break missingId;
            }

            id = R.id.iv_move;
            ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.iv_rotate;
            ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom_actions;
            LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
            if (llBottomActions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // If the view under this id is not a PhotoViewPager, the implicit cast on assignment
            // throws ClassCastException rather than reaching the null check.
            PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child was found, so a
            // wrong root type surfaces as ClassCastException, not as the missing-view message.
            return new ActivityVaultGalleryBinding((ConstraintLayout) rootView, ivDel, ivExport,
                    ivMove, ivRotate, ivShare, llBottomActions, toolbar, viewPager);
        }
        // The message carries the full resource name, type and entry included, of the id left by
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
