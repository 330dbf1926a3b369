/*
 * Binds the album-name input dialog, exposing a Material TextInputLayout and its TextInputEditText
 * over a FrameLayout root. inflate builds the tree and delegates to bind. bind finds the edit text
 * first and then the layout, and builds the holder only when both are present. If either is
 * absent, bind throws with that view's resource name.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInputAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText inputEdittext;

  @NonNull
  public final TextInputLayout tilTitle;

  private DialogInputAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText inputEdittext, @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.inputEdittext = inputEdittext;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params only; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup skips the return and reaches the throw with id still set to that lookup. For
    // example, a layout lacking til_title produces a message naming til_title.
    missingId: {
      id = R.id.input_edittext;
      TextInputEditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new DialogInputAlbumBinding((FrameLayout) rootView, inputEdittext, tilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
