package com.beldezo.app.vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.PhotoSource;

@RunWith(RobolectricTestRunner.class)
public class VaultGlideTest {

    @Test
    public void vaultFilesLoadThroughTheAppModule() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = VaultTestSupport.writeImage(new File(app.getFilesDir(), "vault/x/a.png"));
        Bitmap bitmap = Executors.newSingleThreadExecutor().submit(() -> Glide.with(app).asBitmap()
                .load(new PhotoSource(file.getPath())).submit().get(20, TimeUnit.SECONDS)).get();
        assertEquals(8, bitmap.getWidth());
    }
}
