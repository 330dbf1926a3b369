/*
 * Binds the activity_setting layout: a LinearLayout root with a more-options image, about and
 * feedback text views, a lock-screen row with title and flag texts, a themes text, and a toolbar
 * held as a nested LayoutHeaderBinding. Both inflate overloads end in bind. bind resolves the
 * children in a fixed order, passes the toolbar view to LayoutHeaderBinding.bind, and builds the
 * holder. The first child that cannot be found stops binding and is reported by resource name in a
 * NullPointerException.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingMore;

  /**
   * This field is typed as TextView because bind casts the view found under rl_about to TextView.
   * Changing that element to another view class in the layout would fail with ClassCastException.
   */
  @NonNull
  public final TextView rlAbout;

  @NonNull
  public final TextView rlFeedback;

  @NonNull
  public final RelativeLayout rlLockScreen;

  /**
   * This refers to the same LinearLayout as rootView. It is taken from the root cast, not looked
   * up by ID.
   */
  @NonNull
  public final LinearLayout rootContentView;

  /**
   * This holds a nested binding rather than a View, so the header's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvLockScreenFlag;

  @NonNull
  public final TextView tvLockscreenTitle;

  @NonNull
  public final TextView tvThemes;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingMore,
      @NonNull TextView rlAbout, @NonNull TextView rlFeedback, @NonNull RelativeLayout rlLockScreen,
      @NonNull LinearLayout rootContentView, @NonNull LayoutHeaderBinding toolbar,
      @NonNull TextView tvLockScreenFlag, @NonNull TextView tvLockscreenTitle,
      @NonNull TextView tvThemes) {
    this.rootView = rootView;
    this.ivSettingMore = ivSettingMore;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlLockScreen = rlLockScreen;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvLockScreenFlag = tvLockScreenFlag;
    this.tvLockscreenTitle = tvLockscreenTitle;
    this.tvThemes = tvThemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_setting_more;
      ImageView ivSettingMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMore == null) {
        break missingId;
      }

      id = R.id.rl_about;
      TextView rlAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      TextView rlFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_lockScreen;
      RelativeLayout rlLockScreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLockScreen == null) {
        break missingId;
      }

      // rootContentView needs no ID lookup. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The toolbar view is kept as a plain View and passed to LayoutHeaderBinding.bind, which
      // builds the nested binding from it. If that call throws, the exception leaves this method
      // directly and bypasses the missing-view message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_lockScreen_flag;
      TextView tvLockScreenFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenFlag == null) {
        break missingId;
      }

      id = R.id.tv_lockscreen_title;
      TextView tvLockscreenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockscreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_themes;
      TextView tvThemes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // arguments share the TextView type, so a swap would still compile and store views in the
      // wrong fields.
      return new ActivitySettingBinding((LinearLayout) rootView, ivSettingMore, rlAbout, rlFeedback,
          rlLockScreen, rootContentView, binding_toolbar, tvLockScreenFlag, tvLockscreenTitle,
          tvThemes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
