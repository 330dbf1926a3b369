/*
 * Ad callback that marks the placement as shown and then opens VaultGalleryActivity for the photo
 * it was built with, reading the activity and album from the grid adapter's package-private
 * fields.
 */
package com.beldezo.app.vault.ui.widgets.adapter;

import android.content.Intent;

import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultGalleryActivity;

import unnamed.AdCallback;
import unnamed.AdManager;

class PhotoOpenCallback extends AdCallback {

    final Photo photo;
    final GridPhotoItemViewTemplate template;

    PhotoOpenCallback(GridPhotoItemViewTemplate template, Photo photo) {
        super();
        this.template = template;
        this.photo = photo;
    }
    
    @Override
    public void onAdResult(boolean success) {
        // The success flag is never read, so the gallery opens whether or not the ad played.
        AdManager.getInstance().markAdShown("YOUR_PLACEMENT_ID");
        Intent intent = new Intent(template.mActivity, VaultGalleryActivity.class);
        intent.putExtra("intent_photo", photo);
        intent.putExtra("intent_album", template.mAlbum);
        template.mActivity.startActivity(intent);
    }
}
