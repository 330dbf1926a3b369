/*
 * Wraps the item_video_detected layout: a LinearLayout root holding a downloaded-marker image, a
 * radio button, and text views for format, quality, size and title. inflate creates the tree and
 * routes it through bind, and bind also wraps a tree the caller already has. bind checks the six
 * children in a fixed order and builds the holder only if all of them are present.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemVideoDetectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoDetectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloaded, @NonNull RadioButton rb, @NonNull TextView tvFormat,
      @NonNull TextView tvQuality, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloaded = ivDownloaded;
    this.rb = rb;
    this.tvFormat = tvFormat;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here, because attaching is left to
    // addView. addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetectedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so the exception names the first view in the order iv_downloaded,
    // rb, tv_format, tv_quality, tv_size, tv_title that is absent. For example, if rb is not
    // found, the message names rb even when later views such as tv_size are also absent, because
    // the search stops at the first break.
    missingId: {
      id = R.id.iv_downloaded;
      ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemVideoDetectedBinding((LinearLayout) rootView, ivDownloaded, rb, tvFormat,
          tvQuality, tvSize, tvTitle);
    }
    // getResourceName gives the message a readable package:type/entry name for the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
