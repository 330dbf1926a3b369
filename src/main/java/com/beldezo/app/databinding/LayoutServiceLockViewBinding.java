/*
 * Binds R.layout.layout_service_lock_view, rooted at a BackKeyRelativeLayout, to fourteen
 * descendants found by id: image and text views, a Lottie animation view, a plain View and three
 * ViewStub placeholders. The inflate overloads inflate the layout without attaching, optionally
 * add it to a parent, and pass the root to bind. bind checks the ids in field order and casts the
 * root only after every lookup succeeds. A missing id is therefore reported before any mismatch in
 * the root's type. No field other than rootView refers to the root.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

public final class LayoutServiceLockViewBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppIconBig;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivTheme;

  /**
   * A Lottie animation view; playback is driven through its own API by whoever holds this binding.
   */
  @NonNull
  public final LottieAnimationView lavGift;

  @NonNull
  public final LinearLayout llLockedApp;

  @NonNull
  public final ImageView recommendImageView;

  /**
   * Typed as plain View, so callers see only View methods unless they cast it.
   */
  @NonNull
  public final View rlContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGuide;

  /**
   * This field and the two stub fields after it keep references to the ViewStub objects. Inflating
   * a stub replaces it in the hierarchy, so the inflated view must be taken from the stub's
   * inflate() result and not from these fields. A second inflate on the same stub fails, because
   * it no longer has a parent.
   */
  @NonNull
  public final ViewStub vsPatternView;

  @NonNull
  public final ViewStub vsPinView;

  @NonNull
  public final ViewStub vsVideoView;

  private LayoutServiceLockViewBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppIconBig,
      @NonNull ImageView ivFingerprint, @NonNull ImageView ivTheme,
      @NonNull LottieAnimationView lavGift, @NonNull LinearLayout llLockedApp,
      @NonNull ImageView recommendImageView, @NonNull View rlContent, @NonNull TextView tvAppName,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvGuide, @NonNull ViewStub vsPatternView,
      @NonNull ViewStub vsPinView, @NonNull ViewStub vsVideoView) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconBig = ivAppIconBig;
    this.ivFingerprint = ivFingerprint;
    this.ivTheme = ivTheme;
    this.lavGift = lavGift;
    this.llLockedApp = llLockedApp;
    this.recommendImageView = recommendImageView;
    this.rlContent = rlContent;
    this.tvAppName = tvAppName;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGuide = tvGuide;
    this.vsPatternView = vsPatternView;
    this.vsPinView = vsPinView;
    this.vsVideoView = vsVideoView;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, which bind needs. Attaching happens
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceLockViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, and the first null one
      // stops the rest.
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_icon_big;
      ImageView ivAppIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconBig == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.lav_gift;
      LottieAnimationView lavGift = ViewBindings.findChildViewById(rootView, id);
      if (lavGift == null) {
        break missingId;
      }

      id = R.id.ll_locked_app;
      LinearLayout llLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (llLockedApp == null) {
        break missingId;
      }

      id = R.id.recommendImageView;
      ImageView recommendImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendImageView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      View rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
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

      // Finds the stubs only while they are still uninflated. Binding a root whose stubs have
      // already been inflated fails here, because the stubs have left the hierarchy.
      id = R.id.vs_patternView;
      ViewStub vsPatternView = ViewBindings.findChildViewById(rootView, id);
      if (vsPatternView == null) {
        break missingId;
      }

      id = R.id.vs_pinView;
      ViewStub vsPinView = ViewBindings.findChildViewById(rootView, id);
      if (vsPinView == null) {
        break missingId;
      }

      id = R.id.vs_videoView;
      ViewStub vsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vsVideoView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type raises ClassCastException only after
      // all fourteen ids were found.
      return new LayoutServiceLockViewBinding((BackKeyRelativeLayout) rootView, ivAppIcon,
          ivAppIconBig, ivFingerprint, ivTheme, lavGift, llLockedApp, recommendImageView, rlContent,
          tvAppName, tvForgetPsw, tvGuide, vsPatternView, vsPinView, vsVideoView);
    }
    // Converts the id of the first absent view to its resource name. For example, a missing
    // vs_pinView gives a message ending in the form package:id/vs_pinView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
