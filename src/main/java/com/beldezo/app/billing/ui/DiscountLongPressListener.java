/*
 * Long-press handler set on the policy text in discount mode; it consumes every long press by
 * returning true and does nothing else.
 */
package com.beldezo.app.billing.ui;

import android.view.View;

class DiscountLongPressListener implements View.OnLongClickListener {
    final BillingActivity activity;

    DiscountLongPressListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
