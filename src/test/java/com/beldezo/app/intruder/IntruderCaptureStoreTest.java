package com.beldezo.app.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.database.ContentObserver;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.beldezo.app.intruder.data.IntruderContract;
import com.beldezo.app.intruder.data.IntruderProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.CameraSurfacePreview;

@RunWith(RobolectricTestRunner.class)
public class IntruderCaptureStoreTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        IntruderProvider.lastMatchCount = 0;
    }

    @Test
    public void previewTakesAFrontPhotoAndRecordsIt() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        // What the unlock screens do at the set wrong try, once past the premium check.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraSurfacePreview preview = new CameraSurfacePreview(activity, "com.example.bank");
        activity.setContentView(preview);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 1, 1);

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        try (Cursor c = app.getContentResolver().query(IntruderContract.CONTENT_URI, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("com.example.bank", c.getString(c.getColumnIndex("package_name")));
            assertTrue(new File(c.getString(c.getColumnIndex("path"))).exists());
            assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(c.getString(c.getColumnIndex("time")))) < 60000);
        }
        assertEquals(1, IntruderProvider.lastMatchCount);
    }

    @Test
    public void storeCountsNewPhotosDeletesInABatchByParameterAndNotifies() throws Exception {
        boolean[] changed = {false};
        app.getContentResolver().registerContentObserver(IntruderContract.CONTENT_URI, false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        changed[0] = true;
                    }
                });
        IntruderProvider.lastMatchCount = -1;
        IntruderTestSupport.insertPhoto(app, "com.example.a", 1000);
        IntruderTestSupport.insertPhoto(app, "com.example.b", 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changed[0]);
        assertEquals(2, IntruderProvider.lastMatchCount);

        // A value that reads as SQL is only a value.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>(Collections.singletonList(
                ContentProviderOperation.newDelete(IntruderContract.IntruderTable.CONTENT_URI)
                        .withSelection("_id=?", new String[]{"1 OR 1=1"}).build()));
        app.getContentResolver().applyBatch(IntruderContract.AUTHORITY, ops);
        assertEquals(2, IntruderTestSupport.rowCount(app));

        changed[0] = false;
        ops = new ArrayList<>(Collections.singletonList(ContentProviderOperation.newDelete(IntruderContract.IntruderTable.CONTENT_URI)
                .withSelection("_id=?", new String[]{"1"}).build()));
        app.getContentResolver().applyBatch("com.alpha.applock.intruder.provider", ops);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, IntruderTestSupport.rowCount(app));
        assertTrue(changed[0]);
    }
}
