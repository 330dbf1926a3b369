/*
 * Gives typed access to the dialog_block_info layout: a ConstraintLayout root with an image, the
 * scBlock switch and six TextViews. Both inflate paths end in bind, which can also take a root
 * inflated elsewhere. Bind resolves all eight children before the private constructor runs, so no
 * field of a built instance is null. A single absent child makes it throw with that child's
 * resource name.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class DialogBlockInfoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final SwitchCompat scBlock;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvDataDesc;

  @NonNull
  public final TextView tvDataSave;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvTrackCount;

  @NonNull
  public final TextView tvTrackDesc;

  private DialogBlockInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview,
      @NonNull SwitchCompat scBlock, @NonNull TextView tvDataCount, @NonNull TextView tvDataDesc,
      @NonNull TextView tvDataSave, @NonNull TextView tvTrack, @NonNull TextView tvTrackCount,
      @NonNull TextView tvTrackDesc) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.scBlock = scBlock;
    this.tvDataCount = tvDataCount;
    this.tvDataDesc = tvDataDesc;
    this.tvDataSave = tvDataSave;
    this.tvTrack = tvTrack;
    this.tvTrackCount = tvTrackCount;
    this.tvTrackDesc = tvTrackDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no container LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView keeps the return value the inflated root.
    // Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_block_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // Eight lookups run in a fixed order, each breaking to the throw on null. If tv_data_save and
    // tv_track_desc are both absent, the message names tv_data_save, because it is checked fifth
    // and tv_track_desc eighth.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.sc_block;
      SwitchCompat scBlock = ViewBindings.findChildViewById(rootView, id);
      if (scBlock == null) {
        break missingId;
      }

      id = R.id.tv_data_count;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tv_data_desc;
      TextView tvDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDesc == null) {
        break missingId;
      }

      id = R.id.tv_data_save;
      TextView tvDataSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSave == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.tv_track_count;
      TextView tvTrackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCount == null) {
        break missingId;
      }

      id = R.id.tv_track_desc;
      TextView tvTrackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here after all eight
      // children were found.
      return new DialogBlockInfoBinding((ConstraintLayout) rootView, imageview, scBlock, tvDataCount,
          tvDataDesc, tvDataSave, tvTrack, tvTrackCount, tvTrackDesc);
    }
    // Produces the package:id/name string of the failed lookup, for example one ending in
    // id/sc_block, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
