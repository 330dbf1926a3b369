/*
 * Binds the activity_intruder_settings layout. It holds an enable switch, an attempts row with
 * count and title labels, a more icon and a nested header binding under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind looks up six children in order, wraps the
 * toolbar in LayoutHeaderBinding and builds the result only if all are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityIntruderSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingMore;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * The same ConstraintLayout instance that getRoot() returns, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final SwitchCompat scEnable;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvAttemptsCount;

  @NonNull
  public final TextView tvAttemptsTitle;

  private ActivityIntruderSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingMore, @NonNull RelativeLayout rlCount,
      @NonNull ConstraintLayout rootContentView, @NonNull SwitchCompat scEnable,
      @NonNull LayoutHeaderBinding toolbar, @NonNull TextView tvAttemptsCount,
      @NonNull TextView tvAttemptsTitle) {
    this.rootView = rootView;
    this.ivSettingMore = ivSettingMore;
    this.rlCount = rlCount;
    this.rootContentView = rootContentView;
    this.scEnable = scEnable;
    this.toolbar = toolbar;
    this.tvAttemptsCount = tvAttemptsCount;
    this.tvAttemptsTitle = tvAttemptsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intruder_settings, parent, false);
    // attachToParent is honoured only by this addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order with id updated first. If sc_enable and tv_attempts_title are
    // both missing, the message names sc_enable.
    missingId: {
      id = R.id.iv_setting_more;
      ImageView ivSettingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMore == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup, so it cannot trigger the break. It must be a
      // ConstraintLayout or this line throws a ClassCastException.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.sc_enable;
      // The androidx SwitchCompat type is enforced by this assignment, so a platform Switch under
      // sc_enable fails the cast here.
      SwitchCompat scEnable = ViewBindings.findChildViewById(rootView, id);
      if (scEnable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind checks the header's own children. Any exception it raises leaves
      // this method directly, skipping the last two lookups.
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_attempts_count;
      TextView tvAttemptsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsCount == null) {
        break missingId;
      }

      id = R.id.tv_attempts_title;
      TextView tvAttemptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsTitle == null) {
        break missingId;
      }

      return new ActivityIntruderSettingsBinding((ConstraintLayout) rootView, ivSettingMore, rlCount,
          rootContentView, scEnable, binding_toolbar, tvAttemptsCount, tvAttemptsTitle);
    }
    // Reached only by a break, so id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
