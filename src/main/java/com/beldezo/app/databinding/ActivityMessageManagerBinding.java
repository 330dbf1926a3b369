/*
 * Binds the message manager layout: a RecyclerView, a switch, two text views and the toolbar,
 * which is wrapped in its own header binding. bind searches the root's descendants for each
 * required ID and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. inflate builds the tree from the layout
 * resource and defers to bind.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityMessageManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view itself, not a child; bind stores the same LinearLayout here and in
   * rootView.
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final SwitchCompat sc;

  /**
   * Nested binding over the toolbar child, created by LayoutHeaderBinding.bind once that child is
   * found.
   */
  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvCleanAll;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityMessageManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootContentView,
      @NonNull SwitchCompat sc, @NonNull LayoutHeaderBinding toolbar, @NonNull TextView tvCleanAll,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootContentView = rootContentView;
    this.sc = sc;
    this.toolbar = toolbar;
    this.tvCleanAll = tvCleanAll;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation; attaching happens afterwards, and it
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after the RecyclerView check, so a missing recycler_view is reported
      // before a root of the wrong type could raise ClassCastException.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.sc;
      SwitchCompat sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_clean_all;
      TextView tvCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanAll == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new ActivityMessageManagerBinding((LinearLayout) rootView, recyclerView,
          rootContentView, sc, binding_toolbar, tvCleanAll, tvEmptyView);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null; for
    // example, tv_empty_view when it is the only absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
