package com.beldezo.app.intruder;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.beldezo.app.intruder.data.IntruderContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Fake installed apps and photo rows for the intruder tests. */
final class IntruderTestSupport {

    static void installApp(Context context, String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(context.getPackageManager()).installPackage(pi);
        shadowOf(context.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.RED));
    }

    /** Writes a photo file and inserts its row; returns the file. */
    static File insertPhoto(Context context, String pkg, long time) throws IOException {
        File file = new File(context.getFilesDir(), "photo_" + time + ".jpg");
        new FileOutputStream(file).close();
        ContentValues values = new ContentValues();
        values.put("package_name", pkg);
        values.put("path", file.getAbsolutePath());
        values.put("time", String.valueOf(time));
        context.getContentResolver().insert(IntruderContract.CONTENT_URI, values);
        return file;
    }

    static int rowCount(Context context) {
        try (Cursor c = context.getContentResolver().query(IntruderContract.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
