package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

/**
 * View binding for the layout {@code R.layout.item_inner_app}.
 */
public final class ItemInnerAppBinding implements ViewBinding {
  /**
   * CardView root of item_inner_app. bind casts to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInstall;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  /**
   * Takes nine child views in field order. bind is the only caller and has null-checked every
   * argument.
   */
  private ItemInnerAppBinding(@NonNull CardView rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInstall, @NonNull ImageView ivNew,
      @NonNull ImageView ivStar, @NonNull TextView tvDownload, @NonNull TextView tvInstall,
      @NonNull TextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivIcon = ivIcon;
    this.ivInstall = ivInstall;
    this.ivNew = ivNew;
    this.ivStar = ivStar;
    this.tvDownload = tvDownload;
    this.tvInstall = tvInstall;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemInnerAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemInnerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemInnerAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemInnerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root. With true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_inner_app, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemInnerAppBinding} for the {@code root} view
   */
  @NonNull
  public static ItemInnerAppBinding bind(@NonNull View root) {
    // Nine lookups share one id variable, and each assignment comes before its lookup. A break
    // leaves the failing ID, so a missing iv_new is named even if tv_star is also absent.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(root, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_install;
      ImageView ivInstall = ViewBindings.findChildViewById(root, id);
      if (ivInstall == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(root, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(root, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(root, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(root, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(root, id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ItemInnerAppBinding((CardView) root, ivAd, ivIcon, ivInstall, ivNew, ivStar,
          tvDownload, tvInstall, tvName, tvStar);
    }
    // Turns the int into package:id/name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
