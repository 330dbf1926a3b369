/*
 * Long-press handler set on the policy text for the yearly price; it consumes every long press by
 * returning true and does nothing else.
 */
package com.beldezo.app.billing.ui;

import android.view.View;

class YearlyLongPressListener implements View.OnLongClickListener {
    final BillingActivity activity;

    YearlyLongPressListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
