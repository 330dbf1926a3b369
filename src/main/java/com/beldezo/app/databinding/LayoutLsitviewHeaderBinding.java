/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding
 * holds only that root. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alpha.applock.R;

public final class LayoutLsitviewHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutLsitviewHeaderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLsitviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLsitviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params suited to it, but attachToRoot is false
        // so inflate returns the new view itself. Attaching is done by hand only when asked, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_lsitview_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLsitviewHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new LayoutLsitviewHeaderBinding((FrameLayout) rootView);
    }
}
