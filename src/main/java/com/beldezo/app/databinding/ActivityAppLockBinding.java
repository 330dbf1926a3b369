/*
 * Binds the app-lock screen layout, exposing its ad banner and ad card, three more cards, the app
 * list, a progress bar, a toolbar and two text views as typed fields. The inflate overloads build
 * the tree from the layout resource and pass it to bind, which searches beneath the root for each
 * child in a fixed order. bind either returns a binding with every field non-null or throws naming
 * the first id it could not find. The root is exposed twice, through getRoot() and as
 * rootContentView, and both refer to one ConstraintLayout.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;

public final class ActivityAppLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned straight to this type, so the view under adBannerView must be a
   * NativeRenderView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NativeRenderView adBannerView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final CardView cardviewIs;

  @NonNull
  public final CardView cardviewMs;

  @NonNull
  public final CardView cardviewSetting;

  /**
   * 应用列表
   */
  @NonNull
  public final ListView lvApps;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind casts its argument for this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  /**
   * 工具栏
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdvance;

  /**
   * 所有应用
   */
  @NonNull
  public final TextView tvAllApps;

  /**
   * Private so only bind creates instances, after checking each view; argument order must match
   * the call in bind, since several arguments share a type.
   */
  private ActivityAppLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeRenderView adBannerView, @NonNull CardView adCardView,
      @NonNull CardView cardviewIs, @NonNull CardView cardviewMs, @NonNull CardView cardviewSetting,
      @NonNull ListView lvApps, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootContentView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdvance, @NonNull TextView tvAllApps) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.adCardView = adCardView;
    this.cardviewIs = cardviewIs;
    this.cardviewMs = cardviewMs;
    this.cardviewSetting = cardviewSetting;
    this.lvApps = lvApps;
    this.progressBar = progressBar;
    this.rootContentView = rootContentView;
    this.toolbar = toolbar;
    this.tvAdvance = tvAdvance;
    this.tvAllApps = tvAllApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: with adBannerView present and ad_cardView absent, the second check breaks while id
    // equals R.id.ad_cardView, and that name goes into the exception.
    missingId: {
      id = R.id.adBannerView;
      NativeRenderView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.ad_cardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.cardview_is;
      CardView cardviewIs = ViewBindings.findChildViewById(rootView, id);
      if (cardviewIs == null) {
        break missingId;
      }

      id = R.id.cardview_ms;
      CardView cardviewMs = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMs == null) {
        break missingId;
      }

      id = R.id.cardview_setting;
      CardView cardviewSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSetting == null) {
        break missingId;
      }

      id = R.id.lv_apps;
      ListView lvApps = ViewBindings.findChildViewById(rootView, id);
      if (lvApps == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup for this field; the cast runs before the toolbar search, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_all_apps;
      TextView tvAllApps = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApps == null) {
        break missingId;
      }

      // Casts the same root again for the private rootView, so getRoot() and rootContentView
      // return one object.
      return new ActivityAppLockBinding((ConstraintLayout) rootView, adBannerView, adCardView,
          cardviewIs, cardviewMs, cardviewSetting, lvApps, progressBar, rootContentView, toolbar,
          tvAdvance, tvAllApps);
    }
    // Reached only via a break, with id still set to the view that was not found; getResourceName
    // supplies its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
