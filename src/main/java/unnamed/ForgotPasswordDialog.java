package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.alpha.applock.R;
import com.beldezo.app.databinding.DialogCheckLuckyNumberBinding;

/**
 * Asks the lucky number of a user who forgot the passcode. A wrong or empty answer clears the
 * field and shows an error; the right one closes the dialog and calls the listener, which opens
 * the change-passcode screen.
 */
public class ForgotPasswordDialog extends AppCompatDialog {

    private DialogCheckLuckyNumberBinding binding;
    private OnConfirmListener mListener;

    public ForgotPasswordDialog(Activity activity) {
        super(activity);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        setOnConfirmListener(listener);
    }

    public void setListener(OnConfirmListener listener) {
        setOnConfirmListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogCheckLuckyNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvGuide.setText(R.string.check_lucky_num);
        binding.btLuckyCancel.setOnClickListener(v -> dismiss());
        binding.btLuckyNum.setOnClickListener(v -> {
            String num = String.valueOf(binding.etLuckyNumAn.getText()).trim();
            if (TextUtils.isEmpty(num) || !num.equals(AdPolicy.getLuckyNum(getContext()))) {
                binding.etLuckyNumAn.setText("");
                binding.etLuckyNumAn.setError(getContext().getText(R.string.error_lucky_num));
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
