/*
 * Binds R.layout.layout_vip_discount, rooted at a BackKeyRelativeLayout, to the root and three
 * descendants found by id. inflate inflates the layout without attaching, optionally adds the root
 * to a parent, and calls bind. bind casts the root, looks up iv_close, iv_discount and tv_discount
 * in that order, and builds the instance. If any of the three is absent, it throws with that id's
 * resource name.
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

public final class LayoutVipDiscountBinding implements ViewBinding {
  @NonNull
  private final BackKeyRelativeLayout rootView;

  /**
   * The same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final BackKeyRelativeLayout brlWinDiscount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final TextView tvDiscount;

  private LayoutVipDiscountBinding(@NonNull BackKeyRelativeLayout rootView,
      @NonNull BackKeyRelativeLayout brlWinDiscount, @NonNull ImageView ivClose,
      @NonNull ImageView ivDiscount, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.brlWinDiscount = brlWinDiscount;
    this.ivClose = ivClose;
    this.ivDiscount = ivDiscount;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public BackKeyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind gets the layout root. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_vip_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Cast first because findChildViewById never matches the root itself. A root of another type
      // throws ClassCastException before the three lookups run.
      BackKeyRelativeLayout brlWinDiscount = (BackKeyRelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new LayoutVipDiscountBinding((BackKeyRelativeLayout) rootView, brlWinDiscount, ivClose,
          ivDiscount, tvDiscount);
    }
    // Names the first absent view. For example, if iv_discount were missing, tv_discount would not
    // be checked and the message would end with the form package:id/iv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
