package com.beldezo.app.bean;

import java.util.List;

/**
 * Plain holder; getAds returns null until setAds is called.
 */
public class AlphaAdConfig {
	private int adVersion;
	private List<AlphaAd> ads;

	public int getAdVersion() {
		return adVersion;
	}

	public void setAdVersion(int adVersion) {
		this.adVersion = adVersion;
	}

	public List<AlphaAd> getAds() {
		return ads;
	}

	public void setAds(List<AlphaAd> ads) {
		this.ads = ads;
	}
}
