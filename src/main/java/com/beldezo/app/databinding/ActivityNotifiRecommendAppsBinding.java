/*
 * Holds typed references to the views of the activity_notifi_recommend_apps layout: a list, a top
 * row, a progress bar, a toolbar, a text view and the root. inflate builds the layout and hands
 * the root to bind, which looks up each required child and builds the object, or throws a
 * NullPointerException naming the first child it cannot find. The ids are read from two R classes:
 * listView from the imported one, the rest from the fully qualified one.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class ActivityNotifiRecommendAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child lookup: bind assigns the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOneTap;

  private ActivityNotifiRecommendAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listView, @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootContentView, @NonNull Toolbar toolbar,
      @NonNull TextView tvOneTap) {
    this.rootView = rootView;
    this.listView = listView;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvOneTap = tvOneTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifiRecommendAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifiRecommendAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens in the branch below,
    // which needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(com.alpha.applock.R.layout.activity_notifi_recommend_apps, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifiRecommendAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup break out to the single throw below, with id still
    // holding the value that was not found.
    missingId: {
      // Read from the imported R class, while the other ids in this method come from the fully
      // qualified class.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken before the toolbar lookup and needs no null check. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = com.alpha.applock.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_one_tap;
      TextView tvOneTap = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTap == null) {
        break missingId;
      }

      return new ActivityNotifiRecommendAppsBinding((ConstraintLayout) rootView, listView, llTop,
          progressBar, rootContentView, toolbar, tvOneTap);
    }
    // Reached only through a break. getResourceName gives the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
