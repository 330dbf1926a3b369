/*
 * Binds the activity_browser_bookmark layout, exposing its root, a RecyclerView and a Toolbar as
 * typed fields. inflate creates the tree and hands it to bind, which finds the two child views by
 * id. If either is absent, bind throws, naming the first id it could not find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class ActivityBrowserBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBrowserBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContentView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the binding's root is the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browser_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBookmarkBinding bind(@NonNull View rootView) {
        
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContentView is not looked up: it is the root itself cast to ConstraintLayout, so it
      // and getRoot() return the same object.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBrowserBookmarkBinding((ConstraintLayout) rootView, recyclerView,
          rootContentView, toolbar);
    }
    // id still holds the lookup that broke out. That is toolbar's id if only the toolbar is
    // absent, or recycler_view's id if the RecyclerView is absent, since that lookup runs first
    // and stops the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
