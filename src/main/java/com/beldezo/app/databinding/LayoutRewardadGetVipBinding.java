/*
 * Binds the layout R.layout.layout_rewardad_get_vip, whose root is a BackKeyRelativeLayout, to
 * typed fields for that root and seven descendants found by id. Both inflate overloads end in
 * bind. bind checks each required view in a fixed order and builds the instance through the
 * private constructor, or throws with the name of the first id it cannot find. Callers then read
 * the fields instead of repeating lookups, and getRoot hands back the top view to show or attach.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

public final class LayoutRewardadGetVipBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast and not from an id
   * lookup.
   */
  @NonNull
  public final BackKeyRelativeLayout brlWinReward;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private LayoutRewardadGetVipBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull BackKeyRelativeLayout brlWinReward, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvDesc, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brlWinReward = brlWinReward;
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardadGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardadGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the returned view is the layout root itself; the parent is still given
    // so the root's layout params are made for it, and the attach is done below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rewardad_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardadGetVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is the bound view itself, so it is cast and not searched for, since
      // findChildViewById only looks below the root. A root of another type fails here with
      // ClassCastException before any lookup runs.
      BackKeyRelativeLayout brlWinReward = (BackKeyRelativeLayout) rootView;

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new LayoutRewardadGetVipBinding((BackKeyRelativeLayout) rootView, brlWinReward,
          flLoading, ivClose, llContent, pbLoading, tvDesc, tvStart, tvTitle);
    }
    // Turns the numeric id left in id into its resource name. For example, if fl_loading were
    // absent, the message would end with the entry name in the form package:id/fl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
