/*
 * Shows a list of Photo records as square cells in a RecyclerView grid inside AlbumDetailActivity,
 * loading each thumbnail with Glide and marking videos with an icon. The activity's choose mode is
 * read again on every bind and every click, and it decides what a cell does. Outside choose mode,
 * a tap opens VaultGalleryActivity for the photo and album, either at once or through
 * PhotoOpenCallback after an interstitial ad, and a long press turns choose mode on and selects
 * the cell. Inside choose mode, a tap flips the photo's select flag, and the activity reads that
 * flag back through updateNavigationUI.
 */
package com.beldezo.app.vault.ui.widgets.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.beldezo.app.LockApp;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultGalleryActivity;
import com.beldezo.app.vault.ui.albumdetail.AlbumDetailActivity;

import java.util.List;

import unnamed.AdManager;
import unnamed.DisplayUtils;
import unnamed.PhotoSource;

public class GridPhotoItemViewTemplate extends RecyclerView.Adapter<GridPhotoItemViewTemplate.PhotoViewHolder> {
    public static final String TAG = GridPhotoItemViewTemplate.class.getSimpleName();
    /**
     * Stored as given, so the select flags flipped here are set on the caller's own Photo objects.
     */
    private List<Photo> mPhotoList;
    /**
     * Package-private, like mAlbum, because PhotoOpenCallback reads both to start the gallery once
     * an ad finishes.
     */
    AlbumDetailActivity mActivity;
    Album mAlbum;

    public GridPhotoItemViewTemplate(List<Photo> photoList, AlbumDetailActivity mContext, Album album) {
        mPhotoList = photoList;
        mActivity = mContext;
        mAlbum = album;
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        int columnWidth = DisplayUtils.getGridItemSize(LockApp.getInstance());
        Photo photo = mPhotoList.get(position);
        // Square grid cells
        ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
        itemLayoutParams.width = columnWidth;
        itemLayoutParams.height = columnWidth;
        holder.itemView.setLayoutParams(itemLayoutParams);
        // Both branches set visibility because a recycled holder keeps whatever an earlier bind
        // left on it. INVISIBLE still reserves the views' space in the layout.
        if (mActivity.isChooseMode()) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.bgView.setVisibility(View.VISIBLE);
            // The tick mirrors photo.isSelect(), so a recycled cell never shows the previous
            // photo's selection.
            holder.checkBox.setChecked(photo.isSelect());
        } else {
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.bgView.setVisibility(View.INVISIBLE);
        }
        // Any MIME type containing "video", for example "video/mp4", counts as a video. Every
        // other type hides the icon.
        if (photo.getMimeType().contains("video")) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.INVISIBLE);
        }
        // Wrapping the path in PhotoSource routes the load to the StreamModelLoader that
        // MyGlideModule registers for that model type.
        PhotoSource urlString = new PhotoSource(photo.getThumbnailPath());
        Glide.with(mActivity)
                .load(urlString)
                .into(holder.photoImage);
        // Choose mode is checked at click time, not taken from bind time, because a long press may
        // have switched modes since this cell was bound.
        holder.itemView.setOnClickListener(v -> {
            if (!mActivity.isChooseMode()) {
                // Show an interstitial first when one is ready, the gallery opens from its callback
                if (AdManager.getInstance().isAdReady("YOUR_PLACEMENT_ID")) {
                    // Here the ad is requested only from the alert fragment's callback, and
                    // PhotoOpenCallback starts the gallery, so this branch never starts it
                    // directly.
                    InterstitialAlertFragment.show(mActivity, (dialog) -> {
                        AdManager.getInstance().showAd(mActivity, "YOUR_PLACEMENT_ID", new PhotoOpenCallback(this, photo));
                    });
                } else {
                    // Without a ready ad, the gallery opens at once with the same two extra keys
                    // that PhotoOpenCallback sends.
                    Intent intent = new Intent(mActivity, VaultGalleryActivity.class);
                    intent.putExtra("intent_photo", photo);
                    intent.putExtra("intent_album", mAlbum);
                    mActivity.startActivity(intent);
                }
            } else {
                // The flag is flipped before updateNavigationUI so the activity sees the new
                // selection. notifyItemChanged then rebinds this cell to redraw its checkbox.
                photo.setSelect(!photo.isSelect());
                mActivity.updateNavigationUI();
                notifyItemChanged(position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // A long press acts only outside choose mode. Returning true consumes the press, so
            // the click listener does not also fire for it.
            if (!mActivity.isChooseMode()) {
                mActivity.setChooseMode(true);
                photo.setSelect(!photo.isSelect());
                mActivity.choosePhotoMode();
                notifyItemChanged(position);
            }
            return true;
        });
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached, so it gets RecyclerView layout
        // params, which onBindViewHolder then resizes.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_photo_grid, parent, false);
        return new PhotoViewHolder(view);
    }

    /**
     * Looks up the four child views once per inflated item, so binding never searches the view
     * tree.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView videoIcon;
        private final View bgView;
        private final ImageView photoImage;
        private final CheckBox checkBox;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            videoIcon = itemView.findViewById(R.id.iv_video);
            bgView = itemView.findViewById(R.id.view_bg);
            photoImage = itemView.findViewById(R.id.iv_photo);
            // The checkbox id comes from a different R class than the other three views.
            checkBox = itemView.findViewById(com.alex.max.R.id.checkbox);
        }
    }
}
