/*
 * Gives typed access to the views of the activity_vault_splash layout. Either inflate overload
 * inflates the layout unattached and delegates to bind. bind looks up six children under the root
 * in declaration order and returns a binding only when all six exist. The first one it cannot find
 * ends the method with a NullPointerException naming that view's resource.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityVaultSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGrant0;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDesc;

    /**
     * Declared as Button although its name starts with tv; the found view is assigned to a Button,
     * so a view of another class under tv_grant makes bind fail with ClassCastException.
     */
    @NonNull
    public final Button tvGrant;

    @NonNull
    public final TextView tvTitle;

    private ActivityVaultSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGrant0, @NonNull ProgressBar pb, @NonNull Toolbar toolbar,
            @NonNull TextView tvDesc, @NonNull Button tvGrant, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGrant0 = ivGrant0;
        this.pb = pb;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvGrant = tvGrant;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaultSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaultSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; it is added to parent only on request,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_vault_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaultSplashBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so that the code after the labeled block can name
        // whichever view was not found.
        int id;
        missingId: {
            id = R.id.iv_grant_0;
            ImageView ivGrant0 = ViewBindings.findChildViewById(rootView, id);
            if (ivGrant0 == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_grant;
            Button tvGrant = ViewBindings.findChildViewById(rootView, id);
            if (tvGrant == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a missing view
            // is reported before a wrong root type.
            return new ActivityVaultSplashBinding((ConstraintLayout) rootView, ivGrant0, pb,
                    toolbar, tvDesc, tvGrant, tvTitle);
        }
        // Example: if iv_grant_0, pb and toolbar are found but tv_desc is not, id is R.id.tv_desc
        // and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
