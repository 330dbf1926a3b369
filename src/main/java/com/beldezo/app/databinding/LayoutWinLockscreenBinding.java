/*
 * Binds the layout_win_lockscreen layout, whose root is a FrameLayout, to two final fields: an
 * ImageView indicator and a CustomViewPager. Both inflate overloads create the tree and delegate
 * to bind. bind looks up iv_indicator and then viewPaper, and returns an instance only when both
 * exist.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.CustomViewPager;

public final class LayoutWinLockscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final CustomViewPager viewPaper;

  private LayoutWinLockscreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull CustomViewPager viewPaper) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.viewPaper = viewPaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is attached manually below, so a
    // null parent together with attachToParent set to true is not allowed.
    View root = inflater.inflate(R.layout.layout_win_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinLockscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the first missing view.
    int id;
    // If iv_indicator is found but viewPaper is not, id still holds R.id.viewPaper when the block
    // is left, so the message names viewPaper.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.viewPaper;
      CustomViewPager viewPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPaper == null) {
        break missingId;
      }

      // If bind is given a root of another type, this cast throws ClassCastException.
      return new LayoutWinLockscreenBinding((FrameLayout) rootView, ivIndicator, viewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
