/*
 * Binds the window_permission_guide layout. inflate builds it, and bind resolves four required
 * children (two ImageViews, a Switch and a TextView) under a FrameLayout root that also serves as
 * flGuide. The ids come from two different R classes, so each lookup uses the id from the class it
 * names. Any absent child causes a NullPointerException naming its resource.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class WindowPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flGuide is the same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView tvTitle;

  private WindowPermissionGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull Switch switchButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the guide with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the fully qualified R class. If attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(com.alpha.applock.R.layout.window_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPermissionGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    FrameLayout flGuide = (FrameLayout) rootView;

    // id tracks the lookup in progress so that a break reports the exact child that was missing.
    int id;
    missingId: {
      // This id comes from the imported R class. The three ids that follow use the fully qualified
      // R class.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.switchButton;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // flGuide and the root are passed as the same view. The cast fails if the root is not a
      // FrameLayout.
      return new WindowPermissionGuideBinding((FrameLayout) rootView, flGuide, imageView, ivClose,
          switchButton, tvTitle);
    }
    // The numeric id that failed is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
