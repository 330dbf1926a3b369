/*
 * Gives typed access to the album detail screen: a CoordinatorLayout root holding an app bar with
 * a collapsing toolbar, settings and cover views, an ad card, a list, a floating button and bottom
 * action icons. The inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind looks up eighteen child views in a fixed order and stops
 * at the first one not found, reporting its resource name. It casts the root and builds the
 * instance only once every lookup has succeeded.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.ui.view.CircleImageView;

public final class ActivityVaultAlbumDetailBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Shares its name with its type, so within this class a bare AppBarLayout in an expression
     * resolves to this field, and inside bind to the local of the same name, rather than the type.
     * Any static member of the class would need its full package name there.
     */
    @NonNull
    public final AppBarLayout AppBarLayout;

    @NonNull
    public final ImageView actionSettings;

    @NonNull
    public final NativeRenderView adBannerView;

    @NonNull
    public final CardView adCardView;

    @NonNull
    public final TextView albumCount;

    @NonNull
    public final CircleImageView albumCover;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivExport;

    @NonNull
    public final ImageView ivMove;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottomActions;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Typed as plain View, so any widget carrying view_bg or view_bg_select is accepted with no
     * narrower cast.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBgSelect;

    /**
     * Private: instances come only from bind, which passes views it has already checked against
     * null, so every public field is non-null.
     */
    private ActivityVaultAlbumDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout AppBarLayout, @NonNull ImageView actionSettings,
            @NonNull NativeRenderView adBannerView, @NonNull CardView adCardView,
            @NonNull TextView albumCount, @NonNull CircleImageView albumCover,
            @NonNull FloatingActionButton fab, @NonNull ImageView ivBackground,
            @NonNull ImageView ivDel, @NonNull ImageView ivExport, @NonNull ImageView ivMove,
            @NonNull ImageView ivShare, @NonNull LinearLayout llBottomActions,
            @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View viewBg,
            @NonNull View viewBgSelect) {
        this.rootView = rootView;
        this.AppBarLayout = AppBarLayout;
        this.actionSettings = actionSettings;
        this.adBannerView = adBannerView;
        this.adCardView = adCardView;
        this.albumCount = albumCount;
        this.albumCover = albumCover;
        this.fab = fab;
        this.ivBackground = ivBackground;
        this.ivDel = ivDel;
        this.ivExport = ivExport;
        this.ivMove = ivMove;
        this.ivShare = ivShare;
        this.llBottomActions = llBottomActions;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewBg = viewBg;
        this.viewBgSelect = viewBgSelect;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the inflater from adding the view itself; the explicit addView
        // below is the only attach, done once and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vault_album_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaultAlbumDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before searching, so breaking out leaves id naming the view that
        // failed. Because the order is fixed, a layout lacking both fab and toolbar reports fab,
        // which is checked seventh, and never reaches the toolbar lookup.
        missingId: {
            id = R.id.AppBarLayout;
            // findChildViewById returns whatever type the variable declares; if the view with this
            // id is another class, the implicit cast at this assignment throws ClassCastException
            // before the null check runs.
            AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (AppBarLayout == null) {
                break missingId;
            }

            id = R.id.action_settings;
            ImageView actionSettings = ViewBindings.findChildViewById(rootView, id);
            if (actionSettings == null) {
                break missingId;
            }

            id = R.id.adBannerView;
            NativeRenderView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }

            id = R.id.ad_cardView;
            CardView adCardView = ViewBindings.findChildViewById(rootView, id);
            if (adCardView == null) {
                break missingId;
            }

            id = R.id.album_count;
            TextView albumCount = ViewBindings.findChildViewById(rootView, id);
            if (albumCount == null) {
                break missingId;
            }

            id = R.id.albumCover;
            CircleImageView albumCover = ViewBindings.findChildViewById(rootView, id);
            if (albumCover == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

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

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Searched from the root like every other view, not from toolbarLayout; the search
            // descends through each child's subtree, so nesting inside the collapsing layout does
            // not matter.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_select;
            View viewBgSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewBgSelect == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a CoordinatorLayout is only detected
            // after all eighteen children were found. It then throws ClassCastException rather
            // than the missing-view exception.
            return new ActivityVaultAlbumDetailBinding((CoordinatorLayout) rootView, AppBarLayout,
                    actionSettings, adBannerView, adCardView, albumCount, albumCover, fab,
                    ivBackground, ivDel, ivExport, ivMove, ivShare, llBottomActions, recyclerview,
                    toolbar, toolbarLayout, viewBg, viewBgSelect);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
