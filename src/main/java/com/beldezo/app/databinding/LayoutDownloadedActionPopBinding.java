/*
 * Binds a popup action layout, a FrameLayout root holding delete, location, share and website text
 * views, to typed final fields. The inflate overloads create the tree and hand its root to bind.
 * bind finds each text view by id and returns the binding, or throws naming the first id it could
 * not find.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutDownloadedActionPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWebsite;

  private LayoutDownloadedActionPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvLocation, @NonNull TextView tvShare,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvShare = tvShare;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadedActionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadedActionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below so the returned root is
    // the popup's own FrameLayout. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_downloaded_action_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadedActionPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go delete, location, share, website; id is set before each one so a break reports
    // the first that failed.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new LayoutDownloadedActionPopBinding((FrameLayout) rootView, tvDelete, tvLocation,
          tvShare, tvWebsite);
    }
    // The numeric id is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
