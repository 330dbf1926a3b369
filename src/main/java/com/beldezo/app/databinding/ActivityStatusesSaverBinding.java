/*
 * Binds the activity_statuses_saver layout, whose CoordinatorLayout root holds a NativeRenderView,
 * a CardView, a floating action button, a TabLayout, a toolbar and a CustomViewPager. The inflate
 * overloads build the tree and hand its root to bind. bind checks the ids in the order
 * adBannerView, ad_cardView, fab, tab_Layout, toolbar, view_pager and stops at the first one with
 * no view, throwing a NullPointerException that names it. Only when all six are found does the
 * private constructor build the binding, and getRoot then returns the root that was cast.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.ui.view.CustomViewPager;

public final class ActivityStatusesSaverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both ad views are required. bind fails if the layout lacks either id, even though they are
   * looked up separately.
   */
  @NonNull
  public final NativeRenderView adBannerView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityStatusesSaverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NativeRenderView adBannerView, @NonNull CardView adCardView,
      @NonNull FloatingActionButton fab, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.adCardView = adCardView;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusesSaverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusesSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by hand below so
    // that the root passed to bind is always the layout's own.
    View root = inflater.inflate(R.layout.activity_statuses_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusesSaverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.adBannerView;
      // The return type is inferred from this variable, so a view with this id but another class
      // throws ClassCastException instead of being reported as missing.
      NativeRenderView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.ad_cardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The resource id is spelled tab_Layout, unlike the field name, so the two do not match
      // textually.
      id = R.id.tab_Layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStatusesSaverBinding((CoordinatorLayout) rootView, adBannerView, adCardView,
          fab, tabLayout, toolbar, viewPager);
    }
    // Example: if fab is absent, id still equals R.id.fab, the message names it, and tab_Layout,
    // toolbar and view_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
