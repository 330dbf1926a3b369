package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.NativeRenderView;
import com.brilano.sdk.nativead.api.NativeAd;

/**
 * A native ad laid over the home screen after the user leaves an app they unlocked. Also counts
 * the unlocks of this process and remembers the last unlocked package.
 */
public class UnlockAd {

    private static final String PLACEMENT = "YOUR_UNLOCK_NATIVE_AD_PLACEMENT_ID";

    private static int unlockCount;
    private static String lastUnlockedPackage;

    private final Context context;

    public UnlockAd(Context context) {
        this.context = context;
    }

    public static void recordUnlock(String packageName) {
        unlockCount++;
        lastUnlockedPackage = packageName;
    }

    public static int getUnlockCount() {
        return unlockCount;
    }

    public static String getLastUnlockedPackage() {
        return lastUnlockedPackage;
    }

    /**
     * Loads the ad and, once it is filled, shows it with a close button; nothing shows on error.
     */
    public void show() {
        AdManager.getInstance().loadNativeAd(PLACEMENT, new AdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_unlock_ad, null);
                ((NativeRenderView) view.findViewById(R.id.adBannerView)).renderAd(nativeAd);
                view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                    wm.removeView(view);
                    AdManager.getInstance().destroyNativeAd(PLACEMENT);
                });
                int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                wm.addView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, type, 0, PixelFormat.TRANSLUCENT));
            }

            @Override
            public void onAdLoadError() {
            }
        });
    }
}
