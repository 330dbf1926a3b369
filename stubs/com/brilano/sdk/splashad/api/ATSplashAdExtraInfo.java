/* Stand-in for the ad SDK (com.brilano.sdk): extra facts passed when a splash ad closes. */
package com.brilano.sdk.splashad.api;

public class ATSplashAdExtraInfo {
}
