package com.beldezo.app.ad.topon;

import unnamed.Analytics2;

/** Counts ad placements' events in the app's analytics. */
public final class TopOnAnalytics {
    private static final TopOnAnalytics INSTANCE = new TopOnAnalytics();

    private TopOnAnalytics() {
    }

    public static TopOnAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String placementId) {
        Analytics2.logEvent(placementId);
    }
}
