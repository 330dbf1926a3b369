/*
 * Binds activity_download_files: a native ad view, an empty-state layout, a RecyclerView, a
 * Toolbar and a help text, under a ConstraintLayout root that is also exposed as rootContentView.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the five children
 * in order and throws on the first missing one. The results live in final fields for the lifetime
 * of the binding.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;

public final class ActivityDownloadFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeRenderView adBannerView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  private ActivityDownloadFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeRenderView adBannerView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContentView,
      @NonNull Toolbar toolbar, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_download_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.adBannerView;
      NativeRenderView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it never triggers the missing-view error. Because it follows
      // the ad, empty and list lookups, a missing child among those is reported before a wrong
      // root type would throw ClassCastException.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView and rootContentView refer to the
      // same object.
      return new ActivityDownloadFilesBinding((ConstraintLayout) rootView, adBannerView, llEmpty,
          recyclerView, rootContentView, toolbar, tvHelp);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
