/* Stand-in for the ad SDK (com.brilano.sdk): the error an ad request reports. */
package com.brilano.sdk.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
