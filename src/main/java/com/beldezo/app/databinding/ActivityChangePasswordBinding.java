/*
 * Gives the change-password screen typed access to the views in activity_change_password: an app
 * icon, a pattern input, a PIN input and three text views. The inflate overloads build the tree
 * and defer to bind. bind resolves each child by ID, fails fast on the first missing one, and
 * stores the results in final fields.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Same object as rlContent, because bind fills both from the single root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final LockPinView pinView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull LockPatternView lockPatternView,
      @NonNull LockPinView pinView, @NonNull RelativeLayout rlContent, @NonNull TextView tvGuide,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.lockPatternView = lockPatternView;
    this.pinView = pinView;
    this.rlContent = rlContent;
    this.tvGuide = tvGuide;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root rather than the
    // parent. When attachment is requested it happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so breaking out leaves it holding the missing view's ID; only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.pinView;
      LockPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // rlContent is the root itself, so it is taken by cast rather than looked up and can never
      // be reported missing. A root that is not a RelativeLayout throws ClassCastException here,
      // but only after the icon, pattern and PIN lookups have passed.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, ivAppIcon,
          lockPatternView, pinView, rlContent, tvGuide, tvReset, tvTitle);
    }
    // Converts the ID to its resource name for the message, so the NullPointerException says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
