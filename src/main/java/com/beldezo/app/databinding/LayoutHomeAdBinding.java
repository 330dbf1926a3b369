/*
 * Binds a home ad slot layout whose root FrameLayout holds a NativeRenderView. bind reuses the
 * root as the adFl container field and finds the ad view by id, throwing with that id's resource
 * name when it is absent. The inflate overloads create the tree and pass its root to bind.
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
import com.beldezo.app.ad.view.NativeRenderView;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final NativeRenderView adview;

  private LayoutHomeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFl,
      @NonNull NativeRenderView adview) {
    this.rootView = rootView;
    this.adFl = adFl;
    this.adview = adview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // root is always this layout's FrameLayout. Attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adFl is the root itself, so this cast throws ClassCastException for a non-FrameLayout root
      // and adFl and getRoot always return the same view.
      FrameLayout adFl = (FrameLayout) rootView;
      id = R.id.adview;
      // The ad view is searched for beneath the root; if none has this id, the block exits and the
      // exception below names it.
      NativeRenderView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      return new LayoutHomeAdBinding((FrameLayout) rootView, adFl, adview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
