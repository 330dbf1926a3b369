/*
 * Binds R.layout.layout_rewarded_result, whose root is a FrameLayout, to typed fields for the root
 * and six descendants. inflate inflates without attaching, optionally adds the root to the given
 * parent, and then calls bind. bind resolves the ids in order and returns an instance only when
 * every one is present. Otherwise it throws with the resource name of the first one that is
 * absent.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutRewardedResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchorView;

  /**
   * The root FrameLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRealContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  private LayoutRewardedResultBinding(@NonNull FrameLayout rootView, @NonNull View anchorView,
      @NonNull FrameLayout flResult, @NonNull ImageView ivCrown, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRealContent, @NonNull TextView tvOk, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.flResult = flResult;
    this.ivCrown = ivCrown;
    this.llContent = llContent;
    this.rlRealContent = rlRealContent;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then attaches by hand only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rewarded_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardedResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked before the root cast below, so a layout that lacks this id throws the missing-view
      // exception even when its root is not a FrameLayout.
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants.
      FrameLayout flResult = (FrameLayout) rootView;

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_real_content;
      RelativeLayout rlRealContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRealContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutRewardedResultBinding((FrameLayout) rootView, anchorView, flResult, ivCrown,
          llContent, rlRealContent, tvOk, tvTime);
    }
    // Names the absent view. For example, a missing tv_time ends the message with the form
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
