/*
 * Binds the activity_intruder_detail layout. It holds a zoomable PhotoView image, three image
 * views and two text views under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind. bind checks the six children in turn and constructs the binding only if all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityIntruderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PhotoView from the PhotoView library, so callers get its zoom and pan API directly instead
   * of a plain ImageView.
   */
  @NonNull
  public final PhotoView imageViewTouch;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTime;

  private ActivityIntruderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageViewTouch, @NonNull ImageView ivAppIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivTime, @NonNull TextView tvAppName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageViewTouch = imageViewTouch;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivTime = ivTime;
    this.tvAppName = tvAppName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater never attaches. attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_intruder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed, and id tracks the current one, so the exception names the
    // earliest missing view. For example, if iv_back and tv_time are both absent, it names
    // iv_back.
    missingId: {
      id = R.id.imageViewTouch;
      // The assignment casts the found view to PhotoView. A plain ImageView under imageViewTouch
      // would throw a ClassCastException here rather than take the missing path.
      PhotoView imageViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTouch == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all the lookups have
      // succeeded.
      return new ActivityIntruderDetailBinding((ConstraintLayout) rootView, imageViewTouch,
          ivAppIcon, ivBack, ivTime, tvAppName, tvTime);
    }
    // The message carries the full resource name, so it can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
