/*
 * Binds the lock_pin_view layout, whose root is the LockPinView itself. getRoot and the
 * lockPinView field refer to the same object, and bind does no child lookups.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.LockPinView;

public final class LockPinViewBinding implements ViewBinding {
  @NonNull
  private final LockPinView rootView;

  @NonNull
  public final LockPinView lockPinView;

  private LockPinViewBinding(@NonNull LockPinView rootView, @NonNull LockPinView lockPinView) {
    this.rootView = rootView;
    this.lockPinView = lockPinView;
  }

  @Override
  @NonNull
  public LockPinView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LockPinView root. addView attaches it
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lock_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPinViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LockPinView lockPinView = (LockPinView) rootView;

    return new LockPinViewBinding((LockPinView) rootView, lockPinView);
  }
}
