/*
 * Binds the activity_theme_active layout, a RelativeLayout root holding an app icon, a content
 * view, two text views and three ViewStubs. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each child id in order, fills parent from the root itself, and throws a
 * NullPointerException naming the first missing id. The stub fields reference the ViewStubs
 * themselves, so bind needs them to be still present in the tree.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityThemeActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Not a child: bind fills this with the root itself, so it and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed as a plain View, so any view class under rl_content satisfies the lookup.
   */
  @NonNull
  public final View rlContent;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGuide;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this field still refers
   * to the stub but no longer to anything in the tree.
   */
  @NonNull
  public final ViewStub vsPatternView;

  @NonNull
  public final ViewStub vsPinView;

  @NonNull
  public final ViewStub vsVideoView;

  private ActivityThemeActiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull RelativeLayout parent, @NonNull View rlContent, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvGuide, @NonNull ViewStub vsPatternView, @NonNull ViewStub vsPinView,
      @NonNull ViewStub vsVideoView) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.parent = parent;
    this.rlContent = rlContent;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGuide = tvGuide;
    this.vsPatternView = vsPatternView;
    this.vsPinView = vsPinView;
    this.vsVideoView = vsVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeActiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved so a failed lookup can be named after the block.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, before
      // rl_content and the later ids are checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_content;
      View rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The stubs are found only while they are still in the hierarchy. Binding a tree in which a
      // stub has already been inflated would stop at that stub's id.
      id = R.id.vs_patternView;
      ViewStub vsPatternView = ViewBindings.findChildViewById(rootView, id);
      if (vsPatternView == null) {
        break missingId;
      }

      id = R.id.vs_pinView;
      ViewStub vsPinView = ViewBindings.findChildViewById(rootView, id);
      if (vsPinView == null) {
        break missingId;
      }

      id = R.id.vs_videoView;
      ViewStub vsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vsVideoView == null) {
        break missingId;
      }

      return new ActivityThemeActiveBinding((RelativeLayout) rootView, ivAppIcon, parent, rlContent,
          tvForgetPsw, tvGuide, vsPatternView, vsPinView, vsVideoView);
    }
    // Example: with vs_pinView missing, id is R.id.vs_pinView, the message names it, and
    // vs_videoView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
