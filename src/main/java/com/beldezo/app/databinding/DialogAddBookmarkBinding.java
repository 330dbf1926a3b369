/*
 * Gives typed access to the views of the dialog_add_bookmark layout: a LinearLayout root holding
 * title and URL inputs, each a TextInputLayout with its TextInputEditText. Inflate delegates to
 * bind, which resolves all four inputs or throws naming the first one absent.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tetTitle;

  @NonNull
  public final TextInputEditText tetUrl;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilUrl;

  private DialogAddBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tetTitle, @NonNull TextInputEditText tetUrl,
      @NonNull TextInputLayout tilTitle, @NonNull TextInputLayout tilUrl) {
    this.rootView = rootView;
    this.tetTitle = tetTitle;
    this.tetUrl = tetUrl;
    this.tilTitle = tilTitle;
    this.tilUrl = tilUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned root is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_add_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Edit texts are checked before their layouts, so if til_title and tet_url are both missing
    // the message names tet_url. A break leads to the throw, and finishing the block normally
    // means the return.
    missingId: {
      id = R.id.tet_title;
      TextInputEditText tetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetTitle == null) {
        break missingId;
      }

      id = R.id.tet_url;
      TextInputEditText tetUrl = ViewBindings.findChildViewById(rootView, id);
      if (tetUrl == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.til_url;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogAddBookmarkBinding((LinearLayout) rootView, tetTitle, tetUrl, tilTitle,
          tilUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
