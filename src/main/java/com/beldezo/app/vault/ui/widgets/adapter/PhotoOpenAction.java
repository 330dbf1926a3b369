/*
 * Ad-completion callback that opens the vault gallery on one photo, passing the photo and the
 * template's album as intent extras and starting it from the template's activity.
 */
package com.beldezo.app.vault.ui.widgets.adapter;

import android.content.Intent;

import com.beldezo.app.ad.AdAction;
import com.beldezo.app.ad.topon.TopOnAnalytics;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultGalleryActivity;

class PhotoOpenAction extends AdAction {

    /**
     * The template's activity and album are read only when onResult runs, not when the action is
     * constructed.
     */
    final GridPhotoItemViewTemplate template;
    final Photo photo;

    PhotoOpenAction(GridPhotoItemViewTemplate template, Photo photo) {
        this.template = template;
        this.photo = photo;
    }

    // Opens the photo in the gallery once the ad flow has finished.
    @Override
    public void onResult(boolean success) {
        // The success flag is never read.
        TopOnAnalytics.getInstance().logEvent("YOUR_TOPON_PLACEMENT_ID");
        Intent intent = new Intent(template.mActivity, VaultGalleryActivity.class);
        intent.putExtra("intent_photo", photo);
        intent.putExtra("intent_album", template.mAlbum);
        template.mActivity.startActivity(intent);
    }
}
