/*
 * Gives typed access to the views of the activity_vault_setting layout, created through inflate or
 * bind in the same way as the other bindings here. bind casts the root, then finds sc_delete,
 * sn_line and toolbar by ID beneath it, and throws on the first one that is missing.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityVaultSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root by a cast, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContentView;

    @NonNull
    public final SwitchCompat scDelete;

    @NonNull
    public final View snLine;

    @NonNull
    public final Toolbar toolbar;

    private ActivityVaultSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContentView, @NonNull SwitchCompat scDelete,
            @NonNull View snLine, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rootContentView = rootContentView;
        this.scDelete = scDelete;
        this.snLine = snLine;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView throws.
        View root = inflater.inflate(R.layout.activity_vault_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaultSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing-ID check.
            ConstraintLayout rootContentView = (ConstraintLayout) rootView;

            id = R.id.sc_delete;
            SwitchCompat scDelete = ViewBindings.findChildViewById(rootView, id);
            if (scDelete == null) {
                break missingId;
            }

            id = R.id.sn_line;
            // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
            View snLine = ViewBindings.findChildViewById(rootView, id);
            if (snLine == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityVaultSettingBinding((ConstraintLayout) rootView, rootContentView,
                    scDelete, snLine, toolbar);
        }
        // id still holds the ID of the failed lookup, for example R.id.sn_line when sc_delete was
        // found but sn_line was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
