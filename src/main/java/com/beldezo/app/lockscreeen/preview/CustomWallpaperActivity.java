/*
 * Previews a picked gallery image as a lock-screen wallpaper, framed by a clock, a charging icon
 * and three circular gauges for memory, storage and battery. onCreate builds the views, fills the
 * gauges, paints the stored wallpaper behind them and opens the system image picker at once. A
 * picked Uri is decoded in a BackgroundTask and shown in a zoomable PhotoView. Apply writes the
 * PhotoView's drawing cache as a JPEG to the file from getCustomFile and reports index 50000,
 * which setWallpaper maps back to that same file. Wave animators live in each WaveView's tag so
 * that resume and destroy can cancel them.
 */
package com.beldezo.app.lockscreeen.preview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gelitenight.waveview.library.WaveView;
import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.app.ui.view.LockScreenClock;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdPolicy;
import unnamed.BackgroundTask;
import unnamed.BitmapUtils;
import unnamed.DisplayUtils;
import unnamed.MemoryUtils;
import unnamed.StorageInfo;

public class CustomWallpaperActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    static final int PICK_CODE = 2017;

    private LockScreenClock mClockView;
    private ImageView mChargingView;
    private AlphaAnimation mChargingAnimation;

    private View mContentView;

    private PhotoView mImageView;

    private WaveView mMemoryWaveView;
    private WaveView mStorageWaveView;
    private WaveView mBatteryWaveView;

    private TextView mMemoryTextView;
    private TextView mStorageTextView;
    private TextView mBatteryTextView;

    private MemoryUtils mMemoryUtils;

    /**
     * Becomes true only after a picked image decodes into mImageView; until then Apply does
     * nothing, so the cache of an empty view is never saved.
     */
    private boolean pickPhotos = false;

    /**
     * saveWallpaper and setWallpaper both use this path, so each save overwrites the one custom
     * file. It prefers app-specific external storage and falls back to internal files when
     * getExternalFilesDir returns null, and mkdirs makes sure the directory exists before a write.
     */
    public static File getCustomFile(Context context) {
        File cacheDir = context.getExternalFilesDir(null);

        if (cacheDir == null) {
            cacheDir = context.getFilesDir();
        }
        cacheDir.mkdirs();
        cacheDir.getAbsolutePath();
        return new File(cacheDir, "Croped");
    }

    private void initAnimation() {
        // Fades the charging icon from opaque to clear over 1300 ms and back, forever, so one
        // blink cycle lasts 2.6 s; it must exist before initData, which may start it.
        mChargingAnimation = new AlphaAnimation(1.0f, 0.0f);
        mChargingAnimation.setDuration(1300);
        mChargingAnimation.setRepeatMode(Animation.REVERSE);
        mChargingAnimation.setRepeatCount(Animation.INFINITE);
    }

    private void initData() {

        mMemoryUtils = new MemoryUtils(this);
        StorageInfo info = mMemoryUtils.getStorageInfo();
        if (info != null) {
            // Used share of storage: with total 64000 and free 16000 this is 48000 / 64000 = 0.75,
            // and the int cast makes the label 75 (0.759 would also read 75).
            float percent = (info.total - info.free) * 1.0f / (info.total);
            mStorageWaveView.setWaterLevelRatio(percent);
            mStorageTextView.setText((int) (percent * 100) + "");
        }

        int totalMemory = mMemoryUtils.getTotalMemory();
        int availableMemory = mMemoryUtils.getAvailableMemory();
        int usedMemory = (totalMemory - availableMemory);
        // When MemoryUtils reports its figures unreliable, the fallback used amount replaces total
        // minus available, while totalMemory stays the divisor.
        if (!MemoryUtils.isMemoryInfoAvailable()) {
            // 无法准确获取内存使用量时使用备用值
            usedMemory = MemoryUtils.fallbackUsedMemory;
        }
        float percent = usedMemory * 1.0f / totalMemory;
        mMemoryWaveView.setWaterLevelRatio(percent);
        mMemoryTextView.setText((int) (percent * 100) + "");

        // Passing a null receiver registers nothing and just returns the last sticky battery
        // broadcast, so the gauge gets its starting reading with no listener to unregister.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        setBatterInfo(batteryStatus);
    }

    private void initView() {
        mContentView = findViewById(R.id.fl_content);
        mImageView = findViewById(R.id.imageViewTouch);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.tv_re_selected).setOnClickListener(this);
        findViewById(R.id.tv_apply).setOnClickListener(this);
        mClockView = findViewById(R.id.clockView);
        mMemoryWaveView = findViewById(R.id.waveView);
        mStorageWaveView = findViewById(R.id.waveView2);
        mBatteryWaveView = findViewById(R.id.waveView3);

        mMemoryTextView = findViewById(R.id.tv_percent);
        mStorageTextView = findViewById(R.id.tv_percent2);
        mBatteryTextView = findViewById(R.id.tv_percent3);

        mChargingView = findViewById(R.id.iv_charging);

        initWaveView(mMemoryWaveView);
        initWaveView(mStorageWaveView);
        initWaveView(mBatteryWaveView);
    }

    private void initWaveView(WaveView waveView) {
        // dpToPx turns the 0.4 dp border into pixels for this screen's density.
        waveView.setBorder(DisplayUtils.dpToPx(this, 0.4f), Color.WHITE);
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        waveView.setShowWave(true);
        waveView.setAmplitudeRatio(0.03f);
    }

    private void pick() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setType("image/*");
            startActivityForResult(intent, PICK_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            // If no app can handle the request, the page closes, because it is built around a
            // picked image.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the page open with the current wallpaper.
        if (resultCode == RESULT_OK && data != null) {
            // Only the picker request is handled; a result with no Uri is ignored and the page
            // stays as it was.
            switch (requestCode) {
                case PICK_CODE:
                    if (data.getData() != null) {
                        try {
                            // Decoding happens in a BackgroundTask; a failed decode closes the
                            // page in onPostExecute, while exceptions thrown here are only logged.
                            setImageView(data.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            finish();
        } else if (id == R.id.tv_re_selected) {
            pick();
        } else if (id == R.id.tv_apply) {
            if (pickPhotos) {
                // finish is called right after the save starts, which works because saveWallpaper
                // has already copied the bitmap it writes.
                saveWallpaper();
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_custom_wallpaper);
        // initView binds the views that initData writes to, and initAnimation must come before
        // initData because setBatterInfo may start mChargingAnimation.
        initView();
        initAnimation();
        initData();
        // The stored wallpaper is painted as the page background first, then the picker opens
        // straight away.
        setWallpaper();
        pick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mClockView != null) {
            mClockView.stop();
            mClockView = null;
        }
        releaseWaveView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate; the animators keep running
        // until releaseWaveView cancels them in onDestroy.
        startWaveAnimation(mMemoryWaveView);
        startWaveAnimation(mStorageWaveView);
        startWaveAnimation(mBatteryWaveView);
    }

    private void releaseWaveView() {
        // Returns early once the fields are nulled, so a second call does nothing instead of
        // throwing.
        if (mMemoryWaveView == null || mStorageWaveView == null || mBatteryWaveView == null) {
            return;
        }

        Object memoryTagObj = mMemoryWaveView.getTag();
        if (memoryTagObj != null && memoryTagObj instanceof ObjectAnimator) {
            ObjectAnimator tag = (ObjectAnimator) memoryTagObj;
            tag.cancel();
        }
        Object storageTagObj = mStorageWaveView.getTag();
        if (storageTagObj != null && storageTagObj instanceof ObjectAnimator) {
            ObjectAnimator tag = (ObjectAnimator) storageTagObj;
            tag.cancel();
        }
        Object batteryTagObj = mBatteryWaveView.getTag();
        if (batteryTagObj != null && batteryTagObj instanceof ObjectAnimator) {
            ObjectAnimator tag = (ObjectAnimator) batteryTagObj;
            tag.cancel();
        }
        // Clearing the tag drops the view's reference to its cancelled animator.
        mMemoryWaveView.setTag(null);
        mMemoryWaveView = null;
        mStorageWaveView.setTag(null);
        mStorageWaveView = null;
        mBatteryWaveView.setTag(null);
        mBatteryWaveView = null;
    }

    private void saveWallpaper() {
        // The drawing cache holds what the PhotoView currently shows after zoom and pan, at the
        // view's size, so that is what gets saved; setImageView enables the cache.
        mImageView.buildDrawingCache();
        Bitmap croppedImage = mImageView.getDrawingCache();
        if (croppedImage != null) {
            // A private copy is saved, since the view's cache is recycled when the page closes.
            croppedImage = croppedImage.copy(Bitmap.Config.ARGB_8888, false);
        }

        if (croppedImage != null) {
            new BackgroundTask<Bitmap, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Bitmap... params) {
                    Bitmap image = params[0];
                    // A missing or recycled bitmap yields false, and onPostExecute then records
                    // nothing.
                    if (image != null && !image.isRecycled()) {
                        File cropFile = CustomWallpaperActivity.getCustomFile(CustomWallpaperActivity.this);
                        if (cropFile == null) {
                            return false;
                        }

                        try {
                            if (!cropFile.exists()) {
                                cropFile.createNewFile();
                            }

                            boolean written;
                            // The finally block closes the stream even if compress throws; the
                            // result is whatever compress reported at JPEG quality 100.
                            FileOutputStream fos = new FileOutputStream(cropFile);
                            try {
                                written = image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                fos.close();
                            }
                            return written;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                protected void onPostExecute(Boolean written) {
                    if (written != null && written) {
                        // 50000 is the index that setWallpaper turns into the custom file path, so
                        // it is recorded only after the file was written.
                        AdPolicy.onWallpaperSet(CustomWallpaperActivity.this, 50000);
                    }
                }
            }.execute(croppedImage);
        }
    }

    private void setImageView(Uri resPath) {
        new BackgroundTask<Uri, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Uri... params) {
                int size = BitmapUtils.getDecodeSize(getApplicationContext());
                Bitmap bitmap = BitmapUtils.decodeUri(getApplicationContext(),
                        params[0], size, size);

                if (bitmap == null) { // 有时需要GC一下才可以，否则申请不到内存
                    System.gc();
                    bitmap = BitmapUtils.decodeUri(getApplicationContext(),
                            params[0], size, size);
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap == null) {
                    //读取图片失败，关闭页面..
                    finish();
                    return;
                }
                //赋值给ImageView
                pickPhotos = true;
                // Clearing the background removes the stored wallpaper drawn by setWallpaper, so
                // only the picked image shows.
                mContentView.setVisibility(View.VISIBLE);
                mContentView.setBackground(null);
                // The drawing cache must be on for saveWallpaper to read the view's pixels.
                mImageView.setDrawingCacheEnabled(true);
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //以中心的方式展示图片，图片过大则中心截取
                mImageView.setImageBitmap(bitmap); //将图片设置给ImageView
            }
        }.execute(resPath);
    }

    private void startWaveAnimation(WaveView waveView) {
        // The previous animator is kept in the view's tag; cancelling it first stops two animators
        // from driving the same wave.
        Object tagObj = waveView.getTag();
        if (tagObj != null && tagObj instanceof ObjectAnimator) {
            ObjectAnimator tag = (ObjectAnimator) tagObj;
            tag.cancel();
        }

        // ObjectAnimator drives the property through the view's setWaveShiftRatio setter, moving
        // it from 0 to 1 every 2000 ms at constant speed and then starting over.
        ObjectAnimator animation = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
        waveView.setTag(animation);
    }

    public void setBatterInfo(Intent batterInfo) {
        if (batterInfo == null)
            return;

        if (batterInfo.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            // The level is divided by 100, so a level of 42 gives a water ratio of 0.42 and the
            // label 42; a missing extra reads as 0.
            int level = batterInfo.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            mBatteryWaveView.setWaterLevelRatio(level * 1.0f / 100);
            mBatteryTextView.setText(level + "");
        }

        int status = batterInfo.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            // The blink starts only on the switch from invisible, so repeated charging broadcasts
            // don't restart it.
            if (mChargingView.getVisibility() == View.INVISIBLE) {
                mChargingView.setVisibility(View.VISIBLE);
                mChargingView.startAnimation(mChargingAnimation);
            }
        } else {
            mChargingView.setVisibility(View.INVISIBLE);
            mChargingView.clearAnimation();
        }
    }

    public void setWallpaper() {
        // Any index other than 50000 is treated as a built-in asset; for example, index 3 loads
        // wallpaper_3.webp from the app's assets.
        int index = AdPolicy.getWallpaperIndex(this);
        String wallUrl;
        if (index == 50000) { //自定义壁纸
            wallUrl = "file://" + getCustomFile(this).getAbsolutePath();
        } else { //内置壁纸
            wallUrl = "file:///android_asset/wallpapers/wallpaper_" + index + ".webp";
        }
        Glide.with(this)
                .asBitmap().load(wallUrl)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> anim) {
                        if (bitmap == null) {
                            return;
                        }
                        mContentView.setVisibility(View.VISIBLE);
                        mContentView.setBackground(new BitmapDrawable(getResources(), bitmap));
                    }
                });
    }
}
