/*
 * Binds the lock_pattern_view layout, whose root view is itself the LockPatternView, so getRoot
 * and the lockPatternView field hand back that one object. inflate creates the view, and bind
 * checks and casts it. No child lookups are made, so no ID can be reported as missing.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.LockPatternView;

public final class LockPatternViewBinding implements ViewBinding {
  @NonNull
  private final LockPatternView rootView;

  @NonNull
  public final LockPatternView lockPatternView;

  private LockPatternViewBinding(@NonNull LockPatternView rootView,
      @NonNull LockPatternView lockPatternView) {
    this.rootView = rootView;
    this.lockPatternView = lockPatternView;
  }

  @Override
  @NonNull
  public LockPatternView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPatternViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPatternViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_pattern_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPatternViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what rejects a null root, with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    LockPatternView lockPatternView = (LockPatternView) rootView;

    return new LockPatternViewBinding((LockPatternView) rootView, lockPatternView);
  }
}
