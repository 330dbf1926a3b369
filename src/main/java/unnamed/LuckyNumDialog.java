package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.alpha.applock.R;
import com.beldezo.app.databinding.DialogLuckyNumberBinding;

/**
 * Sets or changes the lucky number, the answer that lets a user who forgot the passcode set a new
 * one. An empty entry is refused.
 */
public class LuckyNumDialog extends AppCompatDialog {

    private DialogLuckyNumberBinding binding;

    public LuckyNumDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogLuckyNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String current = AdPolicy.getLuckyNum(getContext());
        binding.tvLuckyNumTitle.setText(TextUtils.isEmpty(current) ? R.string.set_lucky_num : R.string.change_lucky_num);
        binding.tvGuide.setText(R.string.lucky_num_desc);
        binding.etLuckyNumAn.setText(current);
        binding.btLuckyCancel.setOnClickListener(v -> dismiss());
        binding.btLuckyNum.setOnClickListener(v -> {
            String num = String.valueOf(binding.etLuckyNumAn.getText()).trim();
            if (TextUtils.isEmpty(num)) {
                binding.etLuckyNumAn.setError(getContext().getText(R.string.dialog_set_luck_num));
                return;
            }
            AdPolicy.setLuckyNumber(getContext(), num);
            dismiss();
        });
    }
}
