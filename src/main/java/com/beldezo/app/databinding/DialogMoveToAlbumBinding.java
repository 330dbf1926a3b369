/*
 * Binds the move-to-album dialog, exposing a RecyclerView and a new-album text view over a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds recyclerView and
 * then tv_new_album, and throws naming the first one that is missing. The holder's final fields
 * stay tied to the tree given to bind.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class DialogMoveToAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNewAlbum;

  private DialogMoveToAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNewAlbum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNewAlbum = tvNewAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveToAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating; the explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_move_to_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveToAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup skips the return and reaches the throw with id left at that lookup. For
    // example, a layout without tv_new_album yields a message naming tv_new_album.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_new_album;
      TextView tvNewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogMoveToAlbumBinding((LinearLayout) rootView, recyclerView, tvNewAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
