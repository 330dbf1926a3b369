/*
 * Wraps the item_theme_ad layout, which exposes only its FrameLayout root and no child views.
 * inflate creates the tree and bind checks it and casts it, so the holder does nothing beyond
 * returning that root.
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

public final class ItemThemeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemThemeAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, is used to build layout params, and attaching happens in the
    // next step. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAdBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so the only check is this explicit null test. It fails with
    // the message "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the tree is not a FrameLayout.
    return new ItemThemeAdBinding((FrameLayout) rootView);
  }
}
