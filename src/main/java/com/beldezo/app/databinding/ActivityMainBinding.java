/*
 * Binds the main screen layout, whose root is a ConstraintLayout, to sixteen typed fields: cards,
 * containers, image and text views, a page indicator, a ViewPager and a Lottie animation view.
 * Callers get an instance through inflate or bind. inflate turns the layout resource into a view
 * tree and passes its root to bind, which checks each child ID in a fixed order and only then
 * calls the private constructor. A failed lookup stops at the first absent ID and throws a
 * NullPointerException carrying that resource name, so callers never get a partly filled binding.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alpha.applock.R;
import com.rd.PageIndicatorView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so the ConstraintLayout is
   * reached only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView applockLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CardView browserLayout;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView ivVip;

  @NonNull
  public final ImageView lavStore;

  @NonNull
  public final TextView themesDescTextView;

  @NonNull
  public final ImageView themesImageView;

  @NonNull
  public final CardView themesLayout;

  @NonNull
  public final TextView themesTitleTextView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vaultLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final FrameLayout vipContainer;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View whiteBg;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView applockLayout,
      @NonNull FrameLayout bannerContainer, @NonNull CardView browserLayout,
      @NonNull PageIndicatorView indicator, @NonNull ImageView ivSetting,
      @NonNull LottieAnimationView ivVip, @NonNull ImageView lavStore,
      @NonNull TextView themesDescTextView, @NonNull ImageView themesImageView,
      @NonNull CardView themesLayout, @NonNull TextView themesTitleTextView,
      @NonNull TextView tvTitle, @NonNull CardView vaultLayout, @NonNull ViewPager viewpager,
      @NonNull FrameLayout vipContainer, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.applockLayout = applockLayout;
    this.bannerContainer = bannerContainer;
    this.browserLayout = browserLayout;
    this.indicator = indicator;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.lavStore = lavStore;
    this.themesDescTextView = themesDescTextView;
    this.themesImageView = themesImageView;
    this.themesLayout = themesLayout;
    this.themesTitleTextView = themesTitleTextView;
    this.tvTitle = tvTitle;
    this.vaultLayout = vaultLayout;
    this.viewpager = viewpager;
    this.vipContainer = vipContainer;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so parent supplies layout
   * params while this method decides attachment; with attachToParent true, parent must not be null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null check breaks out to the error path below, and reaching the
    // constructor call means all sixteen lookups succeeded.
    missingId: {
      // Setting id just before each lookup keeps it on the view being searched for, which is the
      // ID the error message reports.
      id = R.id.applock_layout;
      CardView applockLayout = ViewBindings.findChildViewById(rootView, id);
      if (applockLayout == null) {
        break missingId;
      }

      // Lookups run in this order, so when several IDs are missing the earliest is reported; with
      // both bannerContainer and viewpager absent, the message names bannerContainer.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.browser_layout;
      CardView browserLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      LottieAnimationView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lav_store;
      ImageView lavStore = ViewBindings.findChildViewById(rootView, id);
      if (lavStore == null) {
        break missingId;
      }

      id = R.id.themesDescTextView;
      TextView themesDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (themesDescTextView == null) {
        break missingId;
      }

      id = R.id.themesImageView;
      ImageView themesImageView = ViewBindings.findChildViewById(rootView, id);
      if (themesImageView == null) {
        break missingId;
      }

      id = R.id.themes_layout;
      CardView themesLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesLayout == null) {
        break missingId;
      }

      id = R.id.themesTitleTextView;
      TextView themesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (themesTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vault_layout;
      CardView vaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaultLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vip_container;
      FrameLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another type throws ClassCastException at this point rather than a missing-ID error.
      return new ActivityMainBinding((ConstraintLayout) rootView, applockLayout, bannerContainer,
          browserLayout, indicator, ivSetting, ivVip, lavStore, themesDescTextView, themesImageView,
          themesLayout, themesTitleTextView, tvTitle, vaultLayout, viewpager, vipContainer, whiteBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // "Missing required view with ID: <package>:id/white_bg" rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
