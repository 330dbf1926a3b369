/*
 * Binds the activity_intruder_list layout. It holds a TimeLineListView list, an empty-state panel,
 * edit actions, a count label and a nested header binding under a LinearLayout root. bind checks
 * seven children in order, wraps the toolbar view in its own binding and builds the result only
 * when all are present. inflate creates the tree and delegates to bind. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.intruder.TimeLineListView;

public final class ActivityIntruderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final TimeLineListView listview;

  @NonNull
  public final LinearLayout llEditActions;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the same object as the root, and getRoot() returns that object too. It is exposed
   * under its own name but is not a separate child.
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final LayoutHeaderBinding toolbar;

  @NonNull
  public final TextView tvCount;

  private ActivityIntruderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivSelectAll,
      @NonNull TimeLineListView listview, @NonNull LinearLayout llEditActions,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout rootContentView,
      @NonNull LayoutHeaderBinding toolbar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivSelectAll = ivSelectAll;
    this.listview = listview;
    this.llEditActions = llEditActions;
    this.llEmpty = llEmpty;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntruderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntruderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intruder_list, parent, false);
    // Attaching happens only here, and only when requested. The inflater call above never
    // attaches, whatever the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntruderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.listview;
      // The TimeLineListView type is enforced by this assignment's cast, so a different view class
      // under listview throws a ClassCastException.
      TimeLineListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_edit_actions;
      LinearLayout llEditActions = ViewBindings.findChildViewById(rootView, id);
      if (llEditActions == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup is needed for this field, so it can never cause the missing-view error, and id
      // is left at ll_empty.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included header, so it is found as a plain View and given its own
      // binding. An exception from LayoutHeaderBinding.bind passes straight out, and the tv_count
      // check never runs.
      LayoutHeaderBinding binding_toolbar = LayoutHeaderBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast a second time here. Both fields therefore hold one LinearLayout instance.
      return new ActivityIntruderListBinding((LinearLayout) rootView, flDelete, ivSelectAll,
          listview, llEditActions, llEmpty, rootContentView, binding_toolbar, tvCount);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
