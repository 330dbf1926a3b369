/*
 * Wraps the item_theme layout: a FrameLayout root holding five image views (download, live, new,
 * selected and theme preview). inflate builds the tree and hands it to bind, and bind also accepts
 * an existing tree. bind resolves the five IDs in a fixed order and creates the holder only when
 * every one is found, so each public field is non-null afterwards.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivThemePreview;

  private ItemThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivLive, @NonNull ImageView ivNew, @NonNull ImageView ivSelected,
      @NonNull ImageView ivThemePreview) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivLive = ivLive;
    this.ivNew = ivNew;
    this.ivSelected = ivSelected;
    this.ivThemePreview = ivThemePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not based on a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only borrows parent to build matching layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is download, live, new, selected, then theme preview, and id is updated
    // before each one. For example, if the first three are found but iv_selected is absent, the
    // block breaks with id holding iv_selected and iv_theme_preview is never searched.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_theme_preview;
      ImageView ivThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivThemePreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemThemeBinding((FrameLayout) rootView, ivDownload, ivLive, ivNew, ivSelected,
          ivThemePreview);
    }
    // Converts the last ID that was tried into its resource name, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
