/*
 * Binds the window_rate layout, whose root is a BackKeyRelativeLayout. bind resolves three
 * ImageViews, a MaterialRatingBar and three TextViews by id in a fixed order, then wraps them with
 * the root. inflate builds the tree and delegates to bind. The first missing child stops binding
 * with an exception naming it. getRoot returns the BackKeyRelativeLayout type, so callers can use
 * its own methods without a cast.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class WindowRateBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private WindowRateBinding(@NonNull BackKeyRelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivHand,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView tvDesc, @NonNull TextView tvRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ratingBar = ratingBar;
    this.tvDesc = tvDesc;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the rating window with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Seven lookups run as iv_bg, iv_close, iv_hand, ratingBar, tv_desc, tv_rate, tv_title. For
    // example, if only tv_rate is missing, five checks pass and the message names tv_rate.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // The result is cast to MaterialRatingBar on assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // BackKeyRelativeLayout.
      return new WindowRateBinding((BackKeyRelativeLayout) rootView, ivBg, ivClose, ivHand,
          ratingBar, tvDesc, tvRate, tvTitle);
    }
    // Reached only through a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
