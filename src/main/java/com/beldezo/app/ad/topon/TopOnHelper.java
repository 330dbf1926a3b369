package com.beldezo.app.ad.topon;

import com.beldezo.app.LockApp;

import unnamed.AdConfig;

/** Requests the next ad for a placement once one has closed. */
public final class TopOnHelper {
    private static final TopOnHelper INSTANCE = new TopOnHelper();

    private TopOnHelper() {
    }

    public static TopOnHelper getInstance() {
        return INSTANCE;
    }

    public void loadAd(String placementId) {
        AdConfig.getInstance().loadAd(placementId, LockApp.getInstance());
    }
}
