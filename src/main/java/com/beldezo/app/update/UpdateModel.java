package com.beldezo.app.update;

/**
 * The update file the about screen fetches, e.g. {"versionCode": 452}. A code above the app's own
 * means a newer release is out.
 */
public class UpdateModel {
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
