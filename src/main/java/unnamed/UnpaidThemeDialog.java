package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.alpha.applock.R;
import com.beldezo.app.databinding.DialogBillingUnpaidThemeBinding;

/**
 * Tells a user without VIP that the chosen theme is a VIP theme. Start calls the listener (which
 * opens billing) and closes; the close icon only closes.
 */
public class UnpaidThemeDialog extends AppCompatDialog {

    private final OnConfirmListener mListener;

    public UnpaidThemeDialog(Activity activity, OnConfirmListener listener) {
        super(activity);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DialogBillingUnpaidThemeBinding binding = DialogBillingUnpaidThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvStart.setText(R.string.unpaid_theme_start);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvStart.setOnClickListener(v -> {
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
