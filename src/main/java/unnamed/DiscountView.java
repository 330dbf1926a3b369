package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldezo.app.databinding.LayoutVipDiscountBinding;

/**
 * The discount offer laid over a screen's content: buy at the discount, or close (the close
 * button or the back key).
 */
public class DiscountView {
    public interface DiscountListener {
        void closeDiscount();

        void purchaseDiscount();
    }

    public DiscountView(View contentRoot, Context context, DiscountListener listener) {
        ViewGroup parent = (ViewGroup) contentRoot;
        LayoutVipDiscountBinding binding = LayoutVipDiscountBinding.inflate(LayoutInflater.from(context), parent, true);
        View root = binding.getRoot();
        binding.ivClose.setOnClickListener(v -> {
            parent.removeView(root);
            listener.closeDiscount();
        });
        binding.brlWinDiscount.setOnBackKeyListener(() -> {
            parent.removeView(root);
            listener.closeDiscount();
        });
        binding.ivDiscount.setOnClickListener(v -> listener.purchaseDiscount());
        binding.tvDiscount.setOnClickListener(v -> listener.purchaseDiscount());
        root.requestFocus();
    }
}
