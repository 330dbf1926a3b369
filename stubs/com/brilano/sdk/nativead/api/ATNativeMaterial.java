/* Stand-in for the ad SDK (com.brilano.sdk): the texts and images of a native ad. */
package com.brilano.sdk.nativead.api;

public class ATNativeMaterial {
    public String getTitle() { return ""; }
    public String getDescriptionText() { return ""; }
    public String getCallToActionText() { return ""; }
    public String getIconImageUrl() { return ""; }
}
