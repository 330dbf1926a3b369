/*
 * Binds the billing-helper layout, whose only exposed view is its FrameLayout root, published both
 * through getRoot() and as flRoot. The inflate overloads inflate the layout and call bind, which
 * performs no child lookups and just checks and casts its argument.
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

public final class ActivityBillingHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityBillingHelperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billing_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingHelperBinding bind(@NonNull View rootView) {
    // The only check is on the argument itself; the root must also be a FrameLayout, or the cast
    // below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same cast root, so flRoot and getRoot() are one object.
    return new ActivityBillingHelperBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
