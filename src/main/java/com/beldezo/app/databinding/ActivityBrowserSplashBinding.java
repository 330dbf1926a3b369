/*
 * Holds typed references to the views of the activity_browser_splash layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID, throws if any is missing, and otherwise passes
 * all eleven views plus the root to the private constructor. The fields are final, so a binding
 * stays tied to one view tree, and getRoot returns that tree's ConstraintLayout root.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.FlashButton;

public final class ActivityBrowserSplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashButton btStart;

  @NonNull
  public final ImageView ivAdBlock;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAdBlock;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llProtect;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llVideo;

  private ActivityBrowserSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton btStart, @NonNull ImageView ivAdBlock, @NonNull ImageView ivClean,
      @NonNull ImageView ivProtect, @NonNull ImageView ivSave, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAdBlock, @NonNull LinearLayout llClean,
      @NonNull LinearLayout llProtect, @NonNull LinearLayout llSave, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivAdBlock = ivAdBlock;
    this.ivClean = ivClean;
    this.ivProtect = ivProtect;
    this.ivSave = ivSave;
    this.ivVideo = ivVideo;
    this.llAdBlock = llAdBlock;
    this.llClean = llClean;
    this.llProtect = llProtect;
    this.llSave = llSave;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root; any attaching is done by hand below, so bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_browser_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Checks run in field order, so if bt_start is present and iv_ad_block is missing, the
    // error names iv_ad_block even when later views are also absent.
    missingId: {
      id = R.id.bt_start;
      FlashButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.iv_ad_block;
      ImageView ivAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBlock == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_protect;
      ImageView ivProtect = ViewBindings.findChildViewById(rootView, id);
      if (ivProtect == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_ad_block;
      LinearLayout llAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (llAdBlock == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_protect;
      LinearLayout llProtect = ViewBindings.findChildViewById(rootView, id);
      if (llProtect == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityBrowserSplashBinding((ConstraintLayout) rootView, btStart, ivAdBlock,
          ivClean, ivProtect, ivSave, ivVideo, llAdBlock, llClean, llProtect, llSave, llVideo);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
