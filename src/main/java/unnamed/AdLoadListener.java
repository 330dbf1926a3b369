package unnamed;

import com.brilano.sdk.nativead.api.NativeAd;

/** The answer to a native ad request. */
public interface AdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdLoadError();
}
