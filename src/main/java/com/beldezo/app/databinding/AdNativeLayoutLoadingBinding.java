/*
 * Wraps the ad_native_layout_loading layout, whose LinearLayout root contains one required loading
 * indicator view. inflate creates the layout and hands the root to bind, which finds the indicator
 * by ID or throws if it is missing.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AdNativeLayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView adLoadingView;

    private AdNativeLayoutLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView adLoadingView) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must place the returned root into a container itself.
     */
    @NonNull
    public static AdNativeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.ad_native_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeLayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_loading_view;
            AVLoadingIndicatorView adLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the indicator has been found, so a
            // missing indicator is reported before a wrong root type.
            return new AdNativeLayoutLoadingBinding((LinearLayout) rootView, adLoadingView);
        }
        // Only reachable when ad_loading_view is absent, since it is the one lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
