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
 * View binding for the layout {@code R.layout.item_downloaded}.
 */
public final class ItemDownloadedBinding implements ViewBinding {
  /**
   * Root of item_downloaded. bind casts to FrameLayout, so changing the XML root type breaks bind
   * at runtime.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and five required children. bind is the only caller, so each argument is
   * already non-null.
   */
  private ItemDownloadedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivThumb, @NonNull ProgressBar progressBar, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemDownloadedBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemDownloadedBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would return parent instead of the item
    // root. Passing false keeps root as the layout's own view for bind.
    View root = inflater.inflate(R.layout.item_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemDownloadedBinding} for the {@code root} view
   */
  @NonNull
  public static ItemDownloadedBinding bind(@NonNull View root) {
    // If several views are missing, id stops at the first in lookup order: iv_more, iv_thumb,
    // progress_bar, tv_size, tv_title.
    int id;
    missingId: {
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

      // This layout's bar uses the ID progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(root, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDownloadedBinding((FrameLayout) root, ivMore, ivThumb, progressBar, tvSize,
          tvTitle);
    }
    // Converts the int ID into a name such as package:id/tv_size for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
