/*
 * Handles update-check results for MainActivity by showing an update dialog when a newer version
 * is reported and the activity permits it.
 */
package com.beldezo.app;

import com.beldezo.app.dialog.UpdateDialog;
import com.beldezo.app.update.UpdateChecker;
import com.beldezo.app.update.UpdateModel;

import java.io.IOException;

class UpdateCheckCallback implements UpdateChecker.UpdateListener {

    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateChecked(O00000oo.O0000Oo0 request, UpdateModel model) {
        // Avoids showing a dialog on an activity that is already closing.
        if(activity.isFinishing()){
            return;
        }
        // The check is strictly greater, so a null model or one reporting 334 or lower shows
        // nothing.
        if (model != null && model.getVersionCode() > 334) {
            if (activity.shouldShowUpdateDialog()) {
                UpdateDialog dialog = new UpdateDialog(activity);
                dialog.show();
            }
        }

    }

    @Override
    public void onUpdateFailed(O00000oo.O0000Oo0 request, IOException e) {

    }
}
