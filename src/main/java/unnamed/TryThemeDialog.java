package unnamed;

import android.app.Activity;

/**
 * The name VerifyActivity uses for {@link UnpaidThemeDialog}.
 */
public class TryThemeDialog extends UnpaidThemeDialog {

    public TryThemeDialog(Activity activity, OnTryListener listener) {
        super(activity, listener::onTryClicked);
    }

    public interface OnTryListener {
        void onTryClicked();
    }
}
