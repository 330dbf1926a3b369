/* Stand-in for the ad SDK (com.brilano.sdk): the clickable views handed to prepare(). */
package com.brilano.sdk.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo {
    private final List<View> clickViews = new ArrayList<>();

    public void setClickViewList(List<View> views) {
        clickViews.clear();
        clickViews.addAll(views);
    }

    public List<View> getClickViewList() {
        return clickViews;
    }
}
