package unnamed;

import android.app.Activity;

/**
 * The name SetupPasswordActivity uses for {@link ForgotPasswordDialog}.
 */
public class ForgetPasswordDialog extends ForgotPasswordDialog {

    public ForgetPasswordDialog(Activity activity) {
        super(activity);
    }

    public interface OnForgetListener extends OnConfirmListener {
    }
}
