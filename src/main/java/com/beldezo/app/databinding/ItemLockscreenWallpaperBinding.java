/*
 * Binds an item layout, a FrameLayout with an image and a selection marker, into one object with a
 * typed field for each child. inflate creates the layout and hands it to bind, and bind can also
 * wrap a view inflated elsewhere. Either path reaches the private constructor only once both
 * children are found.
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

import com.alex.max.R;

public final class ItemLockscreenWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSelected;

  private ItemLockscreenWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockscreenWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockscreenWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alpha.applock.R.layout.item_lockscreen_wallpaper, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockscreenWallpaperBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // imageView is checked before ivSelected, so when both are absent the message names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root's type is not checked earlier, so a root other than a FrameLayout throws
      // ClassCastException here.
      return new ItemLockscreenWallpaperBinding((FrameLayout) rootView, imageView, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
