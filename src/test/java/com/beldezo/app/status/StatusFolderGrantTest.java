package com.beldezo.app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import androidx.appcompat.app.AlertDialog;

import com.alpha.applock.R;
import com.beldezo.app.statuses.saver.ui.DocumentPermissionActivity;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.time.Duration;

import unnamed.StorageHelper;

/** On scoped storage the statuses folder is asked for once through the SAF picker and its guide. */
@RunWith(RobolectricTestRunner.class)
public class StatusFolderGrantTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allowOpensThePickerWithItsGuideAndKeepsTheGrant() {
        shadowOf((StorageManager) app.getSystemService(Context.STORAGE_SERVICE)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        StatusesSaverActivity activity = Robolectric.buildActivity(StatusesSaverActivity.class).setup().get();
        assertFalse(StorageHelper.hasSafPermission());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPermissionActivity.class.getName(), guide.getComponent().getClassName());
        DocumentPermissionActivity guideScreen = Robolectric.buildActivity(DocumentPermissionActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.tv_got_it).performClick();
        assertTrue(guideScreen.isFinishing());

        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        assertTrue(StorageHelper.hasSafPermission());
        assertEquals(tree, StorageHelper.getTreeUri());

        // Once granted, the screen no longer asks.
        ShadowDialog.reset();
        Robolectric.buildActivity(StatusesSaverActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
