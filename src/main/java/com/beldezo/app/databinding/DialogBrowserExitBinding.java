/*
 * Gives typed access to the dialog_browser_exit layout: a LinearLayout root with an
 * AppCompatCheckBox and the tvDesc text view. Inflate passes the root to bind, which resolves both
 * children or throws naming the missing one.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.max.R;

public final class DialogBrowserExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvDesc;

  private DialogBrowserExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrowserExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrowserExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.alpha.applock.R, while the R imported at the top belongs to
    // com.alex.max. Attachment is left to addView, so the returned root is the LinearLayout.
    View root = inflater.inflate(com.alpha.applock.R.layout.dialog_browser_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrowserExitBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      // The checkbox id comes from the imported R, whereas tv_desc below is named through
      // com.alpha.applock.R. Each lookup matches only a view whose numeric id equals the value
      // read here.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.alpha.applock.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogBrowserExitBinding((LinearLayout) rootView, checkbox, tvDesc);
    }
    // Reached only after a break, so id holds the checkbox or tv_desc id, whichever failed first,
    // and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
