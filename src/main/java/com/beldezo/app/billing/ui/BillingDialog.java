package com.beldezo.app.billing.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.android.billingclient.api.ProductDetails;
import com.beldezo.app.databinding.DialogBillingQuitBinding;

/**
 * The "don't leave yet" offer shown when the user closes the subscription screen: buy the yearly
 * plan, or quit. The details may be null while the store has not answered.
 */
public class BillingDialog {
    public interface DialogListener {
        void onDialogQuit();

        void onDialogPurchase();
    }

    private final Dialog dialog;

    public BillingDialog(Activity activity, DialogListener listener, ProductDetails details) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBillingQuitBinding binding = DialogBillingQuitBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        String price = price(details);
        if (price != null) {
            binding.tvDesc.setText(price);
        }
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDialogQuit();
        });
        binding.llYearly.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDialogPurchase();
        });
    }

    /** The price of the last pricing phase of the first offer, or null. */
    private static String price(ProductDetails details) {
        if (details == null || details.OooO0o0() == null || details.OooO0o0().isEmpty()) {
            return null;
        }
        java.util.List<ProductDetails.PricingPhase> phases = details.OooO0o0().get(0).OooO0O0().OooO00o();
        return phases.isEmpty() ? null : phases.get(phases.size() - 1).OooO00o();
    }

    public void show() {
        dialog.show();
    }
}
