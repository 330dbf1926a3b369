/*
 * Gives typed access to the vault help screen: a ConstraintLayout root with a scroll view, a
 * toolbar and an email text. The inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind casts the root first, then finds the
 * three children by id, throwing with the name of the first one missing.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class ActivityVaultHelpBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root cast in bind, not a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContentView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmail;

    private ActivityVaultHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContentView, @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.rootContentView = rootContentView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false means parent only lends layout params; the explicit addView below is
        // the single attach.
        View root = inflater.inflate(com.alpha.applock.R.layout.activity_vault_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaultHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException before
            // the missing-view checks run.
            ConstraintLayout rootContentView = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only after scrollView was found; a missing toolbar leaves id set to the
            // toolbar id for the message below.
            id = com.alpha.applock.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.alpha.applock.R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            return new ActivityVaultHelpBinding((ConstraintLayout) rootView, rootContentView,
                    scrollView, toolbar, tvEmail);
        }
        // getResourceName resolves id against the root's Resources, so the message shows the
        // resource name of the view that ended the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
