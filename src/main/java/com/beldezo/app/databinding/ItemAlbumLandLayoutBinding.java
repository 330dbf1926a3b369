package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

/**
 * View binding for the layout {@code R.layout.item_album_land_layout}.
 */
public final class ItemAlbumLandLayoutBinding implements ViewBinding {
  /**
   * Root of item_album_land_layout. bind casts the inflated root to RelativeLayout, so the XML
   * root element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView albumDetail;

  @NonNull
  public final TextView albumTitle;

  private ItemAlbumLandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumCover, @NonNull TextView albumDetail, @NonNull TextView albumTitle) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumDetail = albumDetail;
    this.albumTitle = albumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemAlbumLandLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemAlbumLandLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the item root. Attaching is done separately
    // below, while parent still supplies LayoutParams when attachToParent is false.
    View root = inflater.inflate(R.layout.item_album_land_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemAlbumLandLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLandLayoutBinding bind(@NonNull View root) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = ViewBindings.findChildViewById(root, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_detail;
      TextView albumDetail = ViewBindings.findChildViewById(root, id);
      if (albumDetail == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(root, id);
      if (albumTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemAlbumLandLayoutBinding((RelativeLayout) root, albumCover, albumDetail,
          albumTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
