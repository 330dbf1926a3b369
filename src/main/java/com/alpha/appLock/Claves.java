/*
 * Supplies the fixed keys and identifiers that ADpps reads through the @Register annotation on
 * Aplicacion. Each method returns a constant, and the class holds no state, so it can be created
 * at any time.
 */
package com.alpha.appLock;

import com.startapp.android.publish.adpps.d.a.a;
import com.startapp.android.publish.adpps.d.a.b;
import com.startapp.android.publish.adpps.d.a.c;
import com.startapp.android.publish.adpps.d.a.d;
import com.startapp.android.publish.adpps.d.a.e;
import com.startapp.android.publish.adpps.d.a.f;
import com.startapp.android.publish.adpps.d.a.g;

public class Claves  implements a, b, c, d, e, f, g {

	@Override
	public String applicationKey() {
		return "YOUR_APPLICATION_KEY";
	}

	@Override
	public String clientKey() {
		return "YOUR_CLIENT_KEY";
	}

	@Override
	public String classQuery() {
		return "pub_end";
	}

	@Override
	public String bannerKey() {
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	public String interstitialKey() {
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	public String appID() {
		return "YOUR_APP_ID";
	}

	@Override
	public String developerID() {
		return "YOUR_DEVELOPER_ID";
	}

	/**
	 * This is the only numeric identifier; every other method here returns a String.
	 */
	@Override
	public int app_id_airpush() {
		return 0;
	}

	@Override
	public String api_key_airpush() {
		return "YOUR_AIRPUSH_API_KEY";
	}

	@Override
	public String id_interstitial_facebook() {
		return "YOUR_FACEBOOK_INTERSTITIAL_ID";
	}

	@Override
	public String id_banner_facebook() {
		return "YOUR_FACEBOOK_BANNER_ID";
	}

	@Override
	public String placement_id() {
		return "YOUR_PLACEMENT_ID";
	}

	@Override
	public String key_tappx() {
		return "YOUR_TAPPX_KEY";
	}
	
}
