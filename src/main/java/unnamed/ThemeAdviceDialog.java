package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.alpha.applock.R;

/**
 * Shown once when the theme browser is left while a default theme is still current: it suggests
 * picking a theme. "Choose a theme" keeps the browser open; cancel leaves it.
 */
public class ThemeAdviceDialog {

    private final Activity mActivity;

    public ThemeAdviceDialog(Activity activity) {
        mActivity = activity;
    }

    public void show() {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.theme_advice_title)
                .setMessage(R.string.theme_advice_desc)
                .setPositiveButton(R.string.theme_advice_ok, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mActivity.finish())
                .show();
    }
}
