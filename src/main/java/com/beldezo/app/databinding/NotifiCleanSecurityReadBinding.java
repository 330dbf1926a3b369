/*
 * Gives typed access to the views of the notifi_clean_security_read layout. Its LinearLayout root
 * holds a head image, a description text and two RelativeLayout rows: a clean row with icon, count
 * and description, and a security row with icon and count. inflate builds the tree and hands its
 * root to bind, which looks up all nine children once so callers can set text and images through
 * the fields. All nine are required, and the first absent one ends bind with an exception naming
 * its ID.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class NotifiCleanSecurityReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final TextView tvCleanCount;

  @NonNull
  public final TextView tvCleanDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSecurityCount;

  private NotifiCleanSecurityReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClean,
      @NonNull ImageView ivHead, @NonNull ImageView ivSecurity, @NonNull RelativeLayout rlClean,
      @NonNull RelativeLayout rlSecurity, @NonNull TextView tvCleanCount,
      @NonNull TextView tvCleanDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvSecurityCount) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.ivHead = ivHead;
    this.ivSecurity = ivSecurity;
    this.rlClean = rlClean;
    this.rlSecurity = rlSecurity;
    this.tvCleanCount = tvCleanCount;
    this.tvCleanDesc = tvCleanDesc;
    this.tvDesc = tvDesc;
    this.tvSecurityCount = tvSecurityCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiCleanSecurityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiCleanSecurityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated LinearLayout instead of parent. When
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notifi_clean_security_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiCleanSecurityReadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the end of this block with id holding the failed ID. For example, if
    // rl_clean is absent, the three lookups before it have succeeded and the five after it never
    // run. The message then names rl_clean.
    missingId: {
      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_security;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.tv_clean_count;
      TextView tvCleanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCount == null) {
        break missingId;
      }

      id = R.id.tv_clean_desc;
      TextView tvCleanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_security_count;
      TextView tvSecurityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCount == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new NotifiCleanSecurityReadBinding((LinearLayout) rootView, ivClean, ivHead,
          ivSecurity, rlClean, rlSecurity, tvCleanCount, tvCleanDesc, tvDesc, tvSecurityCount);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
