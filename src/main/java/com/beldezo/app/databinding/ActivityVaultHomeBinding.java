/*
 * Holds typed references to the views of the activity_vault_home layout so callers do not have to
 * look each one up. An instance comes from either inflate overload, which inflates the layout and
 * passes its root to bind, or from calling bind on a root that is already inflated. bind searches
 * for each required child in a fixed order and either returns a binding with every field set or
 * throws on the first view it cannot find, so no instance holds a null field. All fields are final
 * and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.beldezo.app.ad.view.NativeRenderView;

public final class ActivityVaultHomeBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, returned by getRoot; kept private while
     * rootContentView exposes the same object publicly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named like its own type; Java keeps type and variable names apart, so this compiles, but
     * inside bind, after the local of the same name is declared, a qualified name beginning with
     * AppBarLayout resolves to the variable rather than the class.
     */
    @NonNull
    public final AppBarLayout AppBarLayout;

    @NonNull
    public final NativeRenderView adview;

    @NonNull
    public final FloatingActionButton fabAddAlbum;

    @NonNull
    public final FloatingActionButton fabImportPhoto;

    @NonNull
    public final FloatingActionMenu fabMenu;

    @NonNull
    public final ImageView icHelp;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llWarn;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Same object as rootView, taken in bind by casting the root itself rather than by an ID
     * lookup.
     */
    @NonNull
    public final ConstraintLayout rootContentView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityVaultHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout AppBarLayout, @NonNull NativeRenderView adview,
            @NonNull FloatingActionButton fabAddAlbum,
            @NonNull FloatingActionButton fabImportPhoto, @NonNull FloatingActionMenu fabMenu,
            @NonNull ImageView icHelp, @NonNull ImageView ivClose, @NonNull ImageView ivSetting,
            @NonNull LinearLayout llWarn, @NonNull RecyclerView recyclerview,
            @NonNull ConstraintLayout rootContentView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.AppBarLayout = AppBarLayout;
        this.adview = adview;
        this.fabAddAlbum = fabAddAlbum;
        this.fabImportPhoto = fabImportPhoto;
        this.fabMenu = fabMenu;
        this.icHelp = icHelp;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.llWarn = llWarn;
        this.recyclerview = recyclerview;
        this.rootContentView = rootContentView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container; the caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityVaultHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, while passing parent still lets
        // the inflater build layout params for the root; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_vault_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID in id before searching, so when a lookup returns null and breaks out
     * of the labeled block, id names exactly the view that was missing.
     */
    @NonNull
    public static ActivityVaultHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.AppBarLayout;
            AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (AppBarLayout == null) {
                break missingId;
            }

            id = R.id.adview;
            NativeRenderView adview = ViewBindings.findChildViewById(rootView, id);
            if (adview == null) {
                break missingId;
            }

            id = R.id.fab_add_album;
            FloatingActionButton fabAddAlbum = ViewBindings.findChildViewById(rootView, id);
            if (fabAddAlbum == null) {
                break missingId;
            }

            id = R.id.fab_import_photo;
            FloatingActionButton fabImportPhoto = ViewBindings.findChildViewById(rootView, id);
            if (fabImportPhoto == null) {
                break missingId;
            }

            id = R.id.fab_menu;
            FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
            if (fabMenu == null) {
                break missingId;
            }

            id = R.id.ic_help;
            ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
            if (icHelp == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_warn;
            LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
            if (llWarn == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Needs no lookup, but throws ClassCastException if the root is not a
            // ConstraintLayout; because it runs after the recyclerview check, a missing earlier
            // view is reported first.
            ConstraintLayout rootContentView = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all arguments are non-null.
            return new ActivityVaultHomeBinding((ConstraintLayout) rootView, AppBarLayout, adview,
                    fabAddAlbum, fabImportPhoto, fabMenu, icHelp, ivClose, ivSetting, llWarn,
                    recyclerview, rootContentView, toolbar);
        }
        // Reached only by break. Example: if every view up to fab_import_photo is found but
        // fab_menu is not, id is R.id.fab_menu and the message ends with its full resource name in
        // package:id/fab_menu form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
