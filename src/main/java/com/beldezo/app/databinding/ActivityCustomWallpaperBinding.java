/*
 * Binds the activity_custom_wallpaper layout, whose FrameLayout root holds a zoomable PhotoView, a
 * LockScreenClock, three WaveViews, three percent text views, and the tvApply, tvCancle and
 * tvReSelected controls. Callers either inflate through one of the overloads or bind an existing
 * tree. bind looks up fourteen children in a fixed order, stops at the first absent one and
 * reports its resource name in a NullPointerException. On success the root and every view sit in
 * final public fields for the life of the binding.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.gelitenight.waveview.library.WaveView;
import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.app.ui.view.LockScreenClock;

public final class ActivityCustomWallpaperBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as flContent; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LockScreenClock clockView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PhotoView imageViewTouch;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  /**
   * Declared and looked up as an ImageView, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvReSelected;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final WaveView waveView2;

  @NonNull
  public final WaveView waveView3;

  private ActivityCustomWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull LockScreenClock clockView, @NonNull FrameLayout flContent,
      @NonNull PhotoView imageViewTouch, @NonNull ImageView ivCharging,
      @NonNull LinearLayout lockLayout, @NonNull TextView tvApply, @NonNull TextView tvBattery,
      @NonNull TextView tvCancle, @NonNull TextView tvPercent, @NonNull TextView tvPercent2,
      @NonNull TextView tvPercent3, @NonNull ImageView tvReSelected, @NonNull WaveView waveView,
      @NonNull WaveView waveView2, @NonNull WaveView waveView3) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.flContent = flContent;
    this.imageViewTouch = imageViewTouch;
    this.ivCharging = ivCharging;
    this.lockLayout = lockLayout;
    this.tvApply = tvApply;
    this.tvBattery = tvBattery;
    this.tvCancle = tvCancle;
    this.tvPercent = tvPercent;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
    this.tvReSelected = tvReSelected;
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
  public static ActivityCustomWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_custom_wallpaper, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id naming the missing view. For
    // example, if tv_apply is absent, the lookups for clockView through lockLayout pass, id is set
    // to R.id.tv_apply, and the block exits to the throw below.
    missingId: {
      id = R.id.clockView;
      LockScreenClock clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // flContent is the root cast to FrameLayout, not a looked-up child, so it cannot be missing.
      // Because this cast comes after the clockView lookup, a missing clockView is reported before
      // a wrong root type would throw ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.imageViewTouch;
      PhotoView imageViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTouch == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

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

      id = R.id.tv_re_selected;
      ImageView tvReSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelected == null) {
        break missingId;
      }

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

      // Reached only after all fourteen lookups returned views. The constructor receives the root
      // twice, once as rootView and once as flContent.
      return new ActivityCustomWallpaperBinding((FrameLayout) rootView, clockView, flContent,
          imageViewTouch, ivCharging, lockLayout, tvApply, tvBattery, tvCancle, tvPercent,
          tvPercent2, tvPercent3, tvReSelected, waveView, waveView2, waveView3);
    }
    // Turns the numeric ID into its package:type/name form so the error names the layout entry
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
