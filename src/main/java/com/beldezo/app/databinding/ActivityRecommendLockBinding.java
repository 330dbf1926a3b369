/*
 * Binds the activity_recommend_lock layout: a RelativeLayout root with a list, a progress bar, a
 * toolbar, and a one-tap container holding a FlashButton. Inflation and binding share one path,
 * because both inflate overloads end in bind. bind resolves five child IDs in a fixed order and
 * builds the holder. If any lookup returns null, it throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ui.view.FlashButton;

public final class ActivityRecommendLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOneTapLock;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as rootView under a second public name. bind takes it from the cast of
   * the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootContentView;

  @NonNull
  public final Toolbar topView;

  @NonNull
  public final FlashButton tvOneTap;

  private ActivityRecommendLockBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOneTapLock, @NonNull ListView listview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootContentView,
      @NonNull Toolbar topView, @NonNull FlashButton tvOneTap) {
    this.rootView = rootView;
    this.flOneTapLock = flOneTapLock;
    this.listview = listview;
    this.progressBar = progressBar;
    this.rootContentView = rootContentView;
    this.topView = topView;
    this.tvOneTap = tvOneTap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root that bind expects. A non-null
    // parent only supplies layout parameters until the root is added to it below.
    View root = inflater.inflate(R.layout.activity_recommend_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_one_tap_lock;
      FrameLayout flOneTapLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOneTapLock == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself supplies rootContentView, so no lookup is made and id is not changed for
      // this step. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootContentView = (RelativeLayout) rootView;

      id = R.id.topView;
      Toolbar topView = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_one_tap;
      FlashButton tvOneTap = (FlashButton) ViewBindings.findChildViewById(rootView, id);
      if (tvOneTap == null) {
        break missingId;
      }

      return new ActivityRecommendLockBinding((RelativeLayout) rootView, flOneTapLock, listview,
          progressBar, rootContentView, topView, tvOneTap);
    }
    // Only the first missing view is reported, because the block exits at the first null.
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
