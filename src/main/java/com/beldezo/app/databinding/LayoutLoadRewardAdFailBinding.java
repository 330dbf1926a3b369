/*
 * Binds a reward ad failure panel: a BackKeyRelativeLayout root containing a loading frame with a
 * progress bar, a close image, a content group, and title, description and start texts. The
 * inflate overloads build the tree and pass its root to bind. bind reuses the root as the
 * brlWinReward field, then finds the other seven views by id, stopping at the first missing one
 * and throwing with its resource name. Every field is final and set once in the private
 * constructor, so the binding stays tied to the tree it was built from.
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

public final class LayoutLoadRewardAdFailBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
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

  private LayoutLoadRewardAdFailBinding(@NonNull BackKeyRelativeLayout rootView,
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
  public static LayoutLoadRewardAdFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadRewardAdFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, and only when asked, so
    // the returned view is always the panel's own root.
    View root = inflater.inflate(R.layout.layout_load_reward_ad_fail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadRewardAdFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The panel's root is also exposed as brlWinReward; the cast throws ClassCastException if
      // the layout's root is not a BackKeyRelativeLayout.
      BackKeyRelativeLayout brlWinReward = (BackKeyRelativeLayout) rootView;

      // From here lookups run fl_loading, iv_close, ll_content, pb_loading, tv_desc, tv_start,
      // tv_title; id is updated before each so a break reports the first one absent.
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

      // The root is cast again for the rootView field; it is the same object as brlWinReward, so
      // both always point at one view.
      return new LayoutLoadRewardAdFailBinding((BackKeyRelativeLayout) rootView, brlWinReward,
          flLoading, ivClose, llContent, pbLoading, tvDesc, tvStart, tvTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
