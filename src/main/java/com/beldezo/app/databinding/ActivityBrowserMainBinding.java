/*
 * Binds the activity_browser_main layout, exposing its root and sixteen views as typed fields,
 * among them a PrivacyWebView, a WebProgressIndicatorView, a NavigationView and a
 * NativeRenderView. Callers inflate through the inflate overloads or pass an existing tree to
 * bind. bind looks up fifteen child views by id in field order and takes the sixteenth, parent,
 * from the root itself. The private constructor runs only when every lookup succeeds; otherwise
 * bind throws, naming the id that was missing.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beldezo.app.ad.view.NativeRenderView;
import com.beldezo.app.privacy.browser.ui.widgets.NavigationView;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;
import com.beldezo.app.privacy.browser.ui.widgets.WebProgressIndicatorView;

public final class ActivityBrowserMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeRenderView adview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Not a child view: bind sets it to the root cast to ConstraintLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final WebProgressIndicatorView progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlockInfo;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final PrivacyWebView webView;

  /**
   * Private; bind is its only caller and passes views it has already found, so no field of a built
   * instance refers to a missing view.
   */
  private ActivityBrowserMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeRenderView adview, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSearch, @NonNull RelativeLayout llHeader,
      @NonNull NavigationView navigationView, @NonNull ConstraintLayout parent,
      @NonNull WebProgressIndicatorView progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlockInfo, @NonNull TextView tvFacebook, @NonNull TextView tvGoogle,
      @NonNull TextView tvTitle, @NonNull TextView tvTwitter, @NonNull TextView tvYoutube,
      @NonNull PrivacyWebView webView) {
    this.rootView = rootView;
    this.adview = adview;
    this.fab = fab;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.navigationView = navigationView;
    this.parent = parent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBlockInfo = tvBlockInfo;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvTitle = tvTitle;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the root is added manually below, so bind receives the
    // layout's root rather than the container. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_browser_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserMainBinding bind(@NonNull View rootView) {
        
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, if fab is found but iv_refresh is not, every lookup from iv_search onward
    // is skipped and the error names iv_refresh.
    missingId: {
      id = R.id.adview;
      NativeRenderView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root is already in hand. The cast fails
      // with ClassCastException if the layout root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      WebProgressIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blockInfo;
      TextView tvBlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockInfo == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_youtube;
      TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      id = R.id.webView;
      PrivacyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null views.
      return new ActivityBrowserMainBinding((ConstraintLayout) rootView, adview, fab, ivRefresh,
          ivSearch, llHeader, navigationView, parent, progressBar, toolbar, tvBlockInfo, tvFacebook,
          tvGoogle, tvTitle, tvTwitter, tvYoutube, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
