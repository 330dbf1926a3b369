/* Stand-in for the ad SDK (com.brilano.sdk): facts about a shown ad. No ad is ever shown here. */
package com.brilano.sdk.core.api;

public class ATAdInfo {
    public int getNetworkFirmId() {
        return 0;
    }
}
