/*
 * Collects the eight child views of the activity_notification_clean_guide layout under a
 * ConstraintLayout root: five numbered guide images, a phone image and two text views. Either
 * inflate method creates the tree and passes its root to bind. bind searches for each child in
 * declaration order and, if one is absent, stops and throws a NullPointerException that names its
 * id. The returned object just holds these references for the life of the view tree.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityNotificationCleanGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivGuide4;

  @NonNull
  public final ImageView ivGuide5;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCleanNow;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationCleanGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3,
      @NonNull ImageView ivGuide4, @NonNull ImageView ivGuide5, @NonNull ImageView ivPhone,
      @NonNull TextView tvCleanNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.ivGuide5 = ivGuide5;
    this.ivPhone = ivPhone;
    this.tvCleanNow = tvCleanNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCleanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The root keeps default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCleanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build the root's layout params
    // for that container type without adding it. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_notification_clean_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCleanGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block ends in a return when all views exist. Any null result jumps past it to the throw,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_guide_1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      ImageView ivGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4 == null) {
        break missingId;
      }

      // Example: if iv_guide_1 to iv_guide_4 exist but iv_guide_5 does not, id holds
      // R.id.iv_guide_5 at the break, and iv_phone, tv_clean_now and tv_title are never looked up.
      id = R.id.iv_guide_5;
      ImageView ivGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide5 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_clean_now;
      TextView tvCleanNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type raises ClassCastException here.
      return new ActivityNotificationCleanGuideBinding((ConstraintLayout) rootView, ivGuide1,
          ivGuide2, ivGuide3, ivGuide4, ivGuide5, ivPhone, tvCleanNow, tvTitle);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
