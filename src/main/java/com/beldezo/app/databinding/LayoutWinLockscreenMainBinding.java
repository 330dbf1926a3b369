/*
 * Binds the layout_win_lockscreen_main layout to nineteen final child-view fields under a
 * FrameLayout root. The children include platform widgets and the project's LockScreenClock and
 * ShimmerTextView, plus three WaveView instances from the waveview library. Both inflate overloads
 * create the tree and hand it to bind. bind resolves every child in the order the fields are
 * declared and stops at the first one that is absent. An instance therefore exists only when all
 * nineteen views were found, so callers can use any field without a null check.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.gelitenight.waveview.library.WaveView;
import com.beldezo.app.ui.view.LockScreenClock;
import com.beldezo.app.ui.view.ShimmerTextView;

public final class LayoutWinLockscreenMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LockScreenClock clockView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final Switch scEnable;

  @NonNull
  public final ShimmerTextView shimmerTextView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final WaveView waveView2;

  @NonNull
  public final WaveView waveView3;

  /**
   * The constructor is private, so bind is the only route in. bind guarantees that every argument
   * is non-null, which backs the NonNull annotations on the public fields.
   */
  private LayoutWinLockscreenMainBinding(@NonNull FrameLayout rootView,
      @NonNull LockScreenClock clockView, @NonNull ImageView ivAppIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCharging, @NonNull ImageView ivFingerprint,
      @NonNull ImageView ivOption, @NonNull ImageView ivRemoveAd, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout lockLayout, @NonNull Switch scEnable,
      @NonNull ShimmerTextView shimmerTextView, @NonNull TextView tvAppName,
      @NonNull TextView tvBattery, @NonNull TextView tvPercent, @NonNull TextView tvPercent2,
      @NonNull TextView tvPercent3, @NonNull WaveView waveView, @NonNull WaveView waveView2,
      @NonNull WaveView waveView3) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivCharging = ivCharging;
    this.ivFingerprint = ivFingerprint;
    this.ivOption = ivOption;
    this.ivRemoveAd = ivRemoveAd;
    this.llSetting = llSetting;
    this.lockLayout = lockLayout;
    this.scEnable = scEnable;
    this.shimmerTextView = shimmerTextView;
    this.tvAppName = tvAppName;
    this.tvBattery = tvBattery;
    this.tvPercent = tvPercent;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
    this.waveView = waveView;
    this.waveView2 = waveView2;
    this.waveView3 = waveView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinLockscreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinLockscreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout parameters and returns the inflated
    // FrameLayout. Attaching is done separately, so the binding always wraps the inflated view and
    // never wraps parent.
    View root = inflater.inflate(R.layout.layout_win_lockscreen_main, parent, false);
    // This requires a non-null parent. The single-argument inflate passes null with false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinLockscreenMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the first missing view.
    int id;
    // The nineteen lookups run one after another, and the first null leaves the block. For
    // example, if clockView through shimmer_text_view resolve but tv_app_name is missing, id is
    // R.id.tv_app_name. The remaining six lookups are skipped and the message names tv_app_name.
    missingId: {
      id = R.id.clockView;
      LockScreenClock clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      // The field type is the platform android.widget.Switch, so the view in the layout must be
      // that class or a subclass of it.
      id = R.id.sc_enable;
      Switch scEnable = ViewBindings.findChildViewById(rootView, id);
      if (scEnable == null) {
        break missingId;
      }

      id = R.id.shimmer_text_view;
      ShimmerTextView shimmerTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // tv_percent, tv_percent2 and tv_percent3 are separate ids, and each one is checked on its
      // own. A layout that keeps only one of them fails this lookup chain.
      id = R.id.tv_percent2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_percent3;
      TextView tvPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent3 == null) {
        break missingId;
      }

      // The three WaveView lookups come last. So a layout missing both a wave view and an earlier
      // child reports the earlier child.
      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.waveView2;
      WaveView waveView2 = ViewBindings.findChildViewById(rootView, id);
      if (waveView2 == null) {
        break missingId;
      }

      id = R.id.waveView3;
      WaveView waveView3 = ViewBindings.findChildViewById(rootView, id);
      if (waveView3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. So a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new LayoutWinLockscreenMainBinding((FrameLayout) rootView, clockView, ivAppIcon,
          ivBack, ivCharging, ivFingerprint, ivOption, ivRemoveAd, llSetting, lockLayout, scEnable,
          shimmerTextView, tvAppName, tvBattery, tvPercent, tvPercent2, tvPercent3, waveView,
          waveView2, waveView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
