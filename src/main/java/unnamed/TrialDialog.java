package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.alpha.applock.R;
import com.beldezo.app.databinding.LayoutWinBillingThemeBinding;

/**
 * Offers the trial for a VIP theme sent by a theme package. Start calls the listener (which opens
 * billing) and closes; the close icon only closes.
 */
public class TrialDialog extends AppCompatDialog {

    private final OnConfirmListener mListener;

    public TrialDialog(Activity activity, OnConfirmListener listener) {
        super(activity);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutWinBillingThemeBinding binding = LayoutWinBillingThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.trial_theme_title);
        binding.tvDesc.setText(R.string.trial_theme_desc);
        binding.tvStart.setText(R.string.trial_theme_start);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvStart.setOnClickListener(v -> {
            dismiss();
            mListener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
