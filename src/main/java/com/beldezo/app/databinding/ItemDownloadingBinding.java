package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

/**
 * View binding for the layout {@code R.layout.item_downloading}.
 */
public final class ItemDownloadingBinding implements ViewBinding {
  /**
   * Root of item_downloading. It must be a FrameLayout in the XML for the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOffsetSize;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Takes eight child views. bind passes them in field order, and only after each one was found.
   */
  private ItemDownloadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivMore, @NonNull ImageView ivThumb, @NonNull ProgressBar progressBar,
      @NonNull TextView tvOffsetSize, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvOffsetSize = tvOffsetSize;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemDownloadingBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemDownloadingBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the item root. Attachment, if requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemDownloadingBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View root) {
    // The order of lookups decides which ID is reported. With both iv_action and tv_speed absent,
    // the message names iv_action.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(root, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(root, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(root, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The ID here is progressBar, in camel case, unlike progress_bar in item_downloaded. The XML
      // must use this exact name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_offset_size;
      TextView tvOffsetSize = ViewBindings.findChildViewById(root, id);
      if (tvOffsetSize == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(root, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = ViewBindings.findChildViewById(root, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed. The cast can still throw ClassCastException if
      // the root is not a FrameLayout.
      return new ItemDownloadingBinding((FrameLayout) root, ivAction, ivMore, ivThumb, progressBar,
          tvOffsetSize, tvSpeed, tvTitle, tvTotalSize);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
