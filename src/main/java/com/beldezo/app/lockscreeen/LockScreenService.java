/*
 * Shows and hides a LockScreenView, held in one field, when clients bound through
 * ILockScreenService.Callback ask for it. Both binder calls only post a Runnable to a Handler, so
 * the view is created and changed on that Handler's thread, and onDestroy drops any posts still
 * queued.
 */
package com.beldezo.app.lockscreeen;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.LockScreenView;

/**
 * 通过aidl，启动或者销毁锁屏界面
 */
public class LockScreenService extends Service {

    /**
     * Created while the service is constructed, so it posts to the looper of that thread.
     */
    private Handler handler = new Handler();
    private LockScreenView lockScreen;
    /**
     * Returned from onBind; each method just forwards to a private method that posts its work.
     */
    private final ILockScreenService.Callback binder = new ILockScreenService.Callback() {
        @Override
        public void showLockScreen() {
            LockScreenService.this.showLockScreen();
        }

        @Override
        public void hideLockScreen() {
            LockScreenService.this.hideLockScreen();
        }
    };

    private void showLockScreen() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 确保只启动一个锁屏
                if (lockScreen != null && !lockScreen.isActive()) {
                    return;
                }
                lockScreen = new LockScreenView(getApplicationContext());
                lockScreen.show();
            }
        });
    }

    private void hideLockScreen() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (lockScreen != null && !lockScreen.isActive()) {
                    lockScreen.hide();
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

}
