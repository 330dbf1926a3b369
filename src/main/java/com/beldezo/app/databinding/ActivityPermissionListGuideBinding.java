/*
 * Holds references to the children of the activity_permission_list_guide layout: a nested
 * FrameLayout, two images, a switch and two text views under a FrameLayout root. bind is the one
 * place that looks children up, and both inflate forms end in it. It throws a NullPointerException
 * naming the first required id it fails to find. Ids come from two R classes: imageView from a
 * fully qualified one, the rest from the imported one.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityPermissionListGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionListGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuide, @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull SwitchCompat switchButton, @NonNull TextView tvGotIt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.switchButton = switchButton;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_list_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionListGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its search so the throw below can report it. The first missing
    // view in this order ends the search.
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from a different, fully qualified R class.
      id = com.alex.max.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The found view must be a SwitchCompat. A view of another class under this id makes the
      // assignment throw ClassCastException.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after all six children are found.
      return new ActivityPermissionListGuideBinding((FrameLayout) rootView, flGuide, imageView,
          ivClose, switchButton, tvGotIt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
