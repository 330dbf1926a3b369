package com.beldezo.app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.alpha.applock.R;
import com.beldezo.app.lockscreeen.preview.CustomWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AdPolicy;
import unnamed.LockScreenView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWallpaperTest {

    /** An 8 x 8 red PNG. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4YWSEFTEMLQkAc/tLAZi7j8gAAAAASUVORK5CYII=", 0);

    private final Application app = ApplicationProvider.getApplicationContext();

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    private static Intent picked(Uri uri) {
        return new Intent().setData(uri);
    }

    @Test
    public void pickedImageIsAppliedAsTheCustomWallpaper() throws Exception {
        Uri image = Uri.parse("content://media/external/images/1");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(PNG));
        CustomWallpaperActivity activity = Robolectric.buildActivity(CustomWallpaperActivity.class).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // Apply does nothing until a picked image shows.
        activity.findViewById(R.id.tv_apply).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(0, AdPolicy.getWallpaperIndex(activity));

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked(image));
        View preview = activity.findViewById(R.id.imageViewTouch);
        assertTrue(await(preview::isDrawingCacheEnabled));
        activity.findViewById(R.id.tv_apply).performClick();
        assertTrue(await(() -> AdPolicy.getWallpaperIndex(activity) == 50000));
        assertTrue(activity.isFinishing());

        // The preview as shown is saved to the file the next lock screen reads as its background.
        File saved = CustomWallpaperActivity.getCustomFile(app);
        assertTrue(await(() -> saved.length() > 0));
        LockScreenView lockScreen = new LockScreenView(app);
        lockScreen.show();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
        Bitmap shown = ((BitmapDrawable) windows.get(windows.size() - 1).getBackground()).getBitmap();
        lockScreen.hide();
        assertEquals(preview.getWidth(), shown.getWidth());
        assertEquals(preview.getHeight(), shown.getHeight());
    }

    @Test
    public void unreadableImageClosesTheScreen() throws Exception {
        CustomWallpaperActivity activity = Robolectric.buildActivity(CustomWallpaperActivity.class).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                picked(Uri.fromFile(new java.io.File(app.getCacheDir(), "missing.png"))));
        assertTrue(await(activity::isFinishing));
        assertEquals(0, AdPolicy.getWallpaperIndex(activity));
    }
}
