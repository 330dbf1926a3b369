/*
 * Binds the activity_store layout: a ConstraintLayout root holding a Banner with its
 * RectangleIndicator, a RecyclerView, a toolbar and a TextView. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the ids in the order bannerIndicator, bannerView,
 * recycler_view, toolbar, tv_hot_apps, and builds the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first id that yielded no view.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator and the banner are separate views found by their own ids; bind sets up no link
   * between them.
   */
  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHotApps;

  private ActivityStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleIndicator bannerIndicator, @NonNull Banner bannerView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvHotApps) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvHotApps = tvHotApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // addView below attaches it when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Remembers which id is being resolved, so the code after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.bannerIndicator;
      // The view's class is taken from this variable's type. A mismatched class under this id
      // throws ClassCastException rather than the missing-view exception.
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hot_apps;
      TextView tvHotApps = ViewBindings.findChildViewById(rootView, id);
      if (tvHotApps == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new ActivityStoreBinding((ConstraintLayout) rootView, bannerIndicator, bannerView,
          recyclerView, toolbar, tvHotApps);
    }
    // Example: a layout without tv_hot_apps passes the four earlier checks, breaks with id equal
    // to R.id.tv_hot_apps, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
