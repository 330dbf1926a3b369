/*
 * Gives typed access to the views of the dialog_billing_quit layout: a FrameLayout root with a
 * close image, the llYearly container and two text views. Inflation goes through bind, which
 * resolves all four children before building the object or throws naming the first absent one.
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

public final class DialogBillingQuitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPolicy;

  private DialogBillingQuitBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llYearly, @NonNull TextView tvDesc, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llYearly = llYearly;
    this.tvDesc = tvDesc;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_billing_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingQuitBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Each check sets id before its lookup, so the failing check leaves its own id behind for the
    // message; iv_close is checked first and tv_policy last.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout for the cast.
      return new DialogBillingQuitBinding((FrameLayout) rootView, ivClose, llYearly, tvDesc,
          tvPolicy);
    }
    // Turns the numeric id into its package:id/name string for the NullPointerException message,
    // for example one ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
