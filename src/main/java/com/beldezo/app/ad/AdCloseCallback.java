package com.beldezo.app.ad;

import unnamed.AdCallback;

/** The ad callback under the name the browser's screens use; they override onAdClosed. */
public abstract class AdCloseCallback extends AdCallback {
}
