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
 * View binding for the layout {@code R.layout.item_album_layout}.
 */
public final class ItemAlbumLayoutBinding implements ViewBinding {
  /**
   * Root of item_album_layout. bind casts the inflated root to CardView, so the XML root must stay
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final ImageView ivMore;

  private ItemAlbumLayoutBinding(@NonNull CardView rootView, @NonNull ImageView albumCover,
      @NonNull TextView albumTitle, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumTitle = albumTitle;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates, binds, but does not attach a view to a parent.
   * @param inflater the inflater used to inflate the view
   * @return a newly created {@code ItemAlbumLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a view.
   * @param inflater the inflater used to inflate the view
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether the inflated view should be attached to the parent view. If
   * false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   * root view in the XML
   * @return a newly created {@code ItemAlbumLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same attached result, while a view
    // that is not attached still gets parent-specific LayoutParams.
    View root = inflater.inflate(R.layout.item_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of an already inflated layout.
   * @param root the root view
   * @return a newly created {@code ItemAlbumLayoutBinding} for the {@code root} view
   */
  @NonNull
  public static ItemAlbumLayoutBinding bind(@NonNull View root) {
    int id;
    // Lookups run in field order. A break leaves id set to the failing lookup, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = ViewBindings.findChildViewById(root, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(root, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(root, id);
      if (ivMore == null) {
        break missingId;
      }

      return new ItemAlbumLayoutBinding((CardView) root, albumCover, albumTitle, ivMore);
    }
    // Turns the numeric ID into its resource name for the message, so a missing iv_more is
    // reported as package:id/iv_more instead of a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
