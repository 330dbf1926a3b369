/*
 * Binds a bottom navigation layout made of a download container and back, badge, download,
 * forward, home and incognito images. The single inflate method attaches the layout to a caller's
 * container and then binds that container, so getRoot returns the caller's parent rather than a
 * view created here. bind searches under whatever root it is given and fails with the name of the
 * first id it cannot find. All fields are final and assigned once in the private constructor.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout flDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIncognito;

  private LayoutBottomNavigationBinding(@NonNull View rootView,
      @NonNull RelativeLayout flDownload, @NonNull ImageView ivBack, @NonNull ImageView ivBadge,
      @NonNull ImageView ivDownload, @NonNull ImageView ivForward, @NonNull ImageView ivHome,
      @NonNull ImageView ivIncognito) {
    this.rootView = rootView;
    this.flDownload = flDownload;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivHome = ivHome;
    this.ivIncognito = ivIncognito;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent" instead of deeper
    // inside the inflater, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no addView follows.
    inflater.inflate(R.layout.layout_bottom_navigation, parent);
    // Binding the parent means every lookup runs across the whole container the layout was added
    // to.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in order fl_download, iv_back, iv_badge, iv_download, iv_forward, iv_home,
    // iv_incognito; at a break id holds the first one not found.
    missingId: {
      id = R.id.fl_download;
      RelativeLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_incognito;
      ImageView ivIncognito = ViewBindings.findChildViewById(rootView, id);
      if (ivIncognito == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View can serve as root here, unlike bindings
      // whose root type is fixed.
      return new LayoutBottomNavigationBinding(rootView, flDownload, ivBack, ivBadge, ivDownload,
          ivForward, ivHome, ivIncognito);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
