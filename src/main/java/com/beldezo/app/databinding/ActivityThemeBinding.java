/*
 * Binds the activity_theme layout, a CoordinatorLayout root holding a banner FrameLayout, a
 * LinearLayout content area, a TabLayout, a toolbar and a CustomViewPager. The inflate overloads
 * build the tree and pass its root to bind. bind resolves bannerContainer, rootContentView,
 * tabLayout, toolbar and viewpager in that order, and throws a NullPointerException naming the
 * first missing one. The root is held twice, in the private root field returned by getRoot() and
 * in the public rootView field, which are always the same object.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.tabs.TabLayout;
import com.beldezo.app.ui.view.CustomViewPager;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * This container is only located here; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Unlike the root-based fields, this is a child LinearLayout found by its own id.
   */
  @NonNull
  public final LinearLayout rootContentView;

  /**
   * Public alias of the root; it is the same object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityThemeBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout rootContentView,
      @NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CustomViewPager viewpager) {
    this.root = root;
    this.bannerContainer = bannerContainer;
    this.rootContentView = rootContentView;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, goes to bind; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rootContentView;
      LinearLayout rootContentView = ViewBindings.findChildViewById(rootView, id);
      if (rootContentView == null) {
        break missingId;
      }

      // Named rootView2 because the parameter already uses rootView. The cast throws
      // ClassCastException for a root that is not a CoordinatorLayout, before the remaining ids
      // are checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so root and rootView hold one object.
      return new ActivityThemeBinding((CoordinatorLayout) rootView, bannerContainer,
          rootContentView, rootView2, tabLayout, toolbar, viewpager);
    }
    // Example: if viewpager is absent after the other four succeed, id equals R.id.viewpager and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
