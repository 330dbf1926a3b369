package com.beldezo.app.intruder.data;

import android.net.Uri;

/**
 * Names of the intruder photo store served by IntruderProvider. Each row is one photo: the locked
 * app's package, the JPEG path and the capture time as epoch milliseconds in text.
 */
public final class IntruderContract {
    public static final String AUTHORITY = "com.alpha.applock.intruder.provider";
    public static final Uri CONTENT_URI = IntruderTable.CONTENT_URI;

    private IntruderContract() {
    }

    public static final class IntruderTable {
        public static final String TABLE_NAME = "intruder";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
        public static final String _ID = "_id";
        public static final String PACKAGE_NAME = "package_name";
        public static final String PATH = "path";
        public static final String TIME = "time";

        private IntruderTable() {
        }
    }
}
