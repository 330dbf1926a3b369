/*
 * Binds a home layout whose root FrameLayout wraps a HomeView. bind reuses the root as the homeFl
 * field and looks up only the HomeView by id, throwing with its resource name if it is missing.
 * The inflate overloads create the tree and pass its root to bind.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.HomeView;

public final class LayoutHomeSafeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFl;

  @NonNull
  public final HomeView homeView;

  private LayoutHomeSafeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeFl,
      @NonNull HomeView homeView) {
    this.rootView = rootView;
    this.homeFl = homeFl;
    this.homeView = homeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout attributes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; if attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeFl is the root itself, so a non-FrameLayout root throws ClassCastException here and
      // homeFl is always the same object getRoot returns.
      FrameLayout homeFl = (FrameLayout) rootView;
      id = R.id.homeView;
      // The lookup searches beneath the root for the HomeView id; no match ends the block and
      // triggers the exception below.
      HomeView homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      return new LayoutHomeSafeBinding((FrameLayout) rootView, homeFl, homeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
