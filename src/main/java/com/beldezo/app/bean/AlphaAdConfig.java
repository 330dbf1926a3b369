/*
 * Plain holder for an ad version and a list of InnerAdApp entries; ads stays null until set.
 */
package com.beldezo.app.bean;

import java.util.List;

public class AlphaAdConfig {
	private int adVersion;
	private List<InnerAdApp> ads;

	public int getAdVersion() {
		return adVersion;
	}

	public void setAdVersion(int adVersion) {
		this.adVersion = adVersion;
	}

	public List<InnerAdApp> getAds() {
		return ads;
	}

	public void setAds(List<InnerAdApp> ads) {
		this.ads = ads;
	}
}
