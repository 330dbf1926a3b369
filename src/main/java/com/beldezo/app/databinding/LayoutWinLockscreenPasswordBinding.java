/*
 * Binds the layout_win_lockscreen_password layout, whose root is a RelativeLayout, to six final
 * fields: a pattern container, a back icon, LockPatternView, LockPinView and two text views. Both
 * inflate overloads create the tree and pass it to bind. bind resolves the children in a fixed
 * order and throws NullPointerException naming the first id it cannot find. Both the pattern view
 * and the PIN view are required, so the layout must contain both even if only one is shown.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;

public final class LayoutWinLockscreenPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPattern;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final LockPinView lockPinView;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGuide;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private LayoutWinLockscreenPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPattern, @NonNull ImageView ivBack,
      @NonNull LockPatternView lockPatternView, @NonNull LockPinView lockPinView,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.flPattern = flPattern;
    this.ivBack = ivBack;
    this.lockPatternView = lockPatternView;
    this.lockPinView = lockPinView;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinLockscreenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinLockscreenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach the view, so the inflated
    // RelativeLayout is returned instead of parent. Attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_win_lockscreen_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinLockscreenPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the first missing view.
    int id;
    // fl_pattern is checked before lockPatternView. So if both are missing, the message names
    // fl_pattern; if only lockPatternView is missing, id is R.id.lockPatternView when the
    // exception is built.
    missingId: {
      id = R.id.fl_pattern;
      FrameLayout flPattern = ViewBindings.findChildViewById(rootView, id);
      if (flPattern == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.lockPinView;
      LockPinView lockPinView = ViewBindings.findChildViewById(rootView, id);
      if (lockPinView == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout or a subclass of it. It runs only once
      // all six children are found.
      return new LayoutWinLockscreenPasswordBinding((RelativeLayout) rootView, flPattern, ivBack,
          lockPatternView, lockPinView, tvForgetPsw, tvGuide);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
