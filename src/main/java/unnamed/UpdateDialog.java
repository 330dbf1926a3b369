package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.alpha.applock.R;

/**
 * Tells the user a newer version is out; "update" opens the app's store page.
 */
public class UpdateDialog {
    private final AlertDialog mDialog;

    public UpdateDialog(Activity activity) {
        mDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_desc)
                .setPositiveButton(R.string.update_now, (dialog, which) ->
                        Analytics2.openStorePage(activity, activity.getPackageName()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
