package com.beldezo.app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.alpha.applock.R;
import com.beldezo.app.vault.ui.VaultHomeActivity;
import com.beldezo.app.vault.ui.VaultSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VaultSplashTest {

    @Test
    public void grantingTheMediaPermissionOpensTheHome() {
        Application app = ApplicationProvider.getApplicationContext();
        VaultSplashActivity activity = Robolectric.buildActivity(VaultSplashActivity.class).setup().get();
        activity.findViewById(R.id.tv_grant).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        assertArrayEquals(media, request.requestedPermissions);

        shadowOf(app).grantPermissions(media);
        activity.onRequestPermissionsResult(request.requestCode, media,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(VaultHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
