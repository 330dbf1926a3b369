/*
 * Gives typed access to the views of the activty_input_url layout. Either inflate overload
 * inflates the layout without attaching it and passes the root to bind. bind looks up eight
 * children in declaration order and only builds the binding when all of them exist, so the public
 * fields are never null. A missing view stops bind with a NullPointerException naming its
 * resource; the binding has no state beyond the found views.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivtyInputUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Declared as RelativeLayout although its name starts with ll; the view under ll_header must
     * be a RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final RelativeLayout rlCopy;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrl;

    private ActivtyInputUrlBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
            @NonNull RelativeLayout llHeader, @NonNull RelativeLayout rlCopy,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llHeader = llHeader;
        this.rlCopy = rlCopy;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyInputUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyInputUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds the root by hand when attachToParent is true,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activty_input_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyInputUrlBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the view that was missing.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_header;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rl_copy;
            RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
            if (rlCopy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout
            // here and throws if it is another type.
            return new ActivtyInputUrlBinding((ConstraintLayout) rootView, etSearch, ivClear,
                    ivSearch, llHeader, rlCopy, toolbar, tvTitle, tvUrl);
        }
        // Example: if et_search, iv_clear and iv_search are found but ll_header is not, id is
        // R.id.ll_header and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
