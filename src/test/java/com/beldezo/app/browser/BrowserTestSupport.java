package com.beldezo.app.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldezo.app.privacy.browser.BrowserConfig;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

final class BrowserTestSupport {
    private BrowserTestSupport() {
    }

    /** BrowserConfig's store is static; each test gets it on its own application's files. */
    static void freshBrowserStore() {
        BrowserConfig.browserMmkv = MMKV.mmkvWithID("BrowserMMKV", MMKV.MULTI_PROCESS_MODE);
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
