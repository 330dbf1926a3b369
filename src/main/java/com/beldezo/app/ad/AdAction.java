package com.beldezo.app.ad;

import unnamed.AdCallback;

/** The ad callback under the name the vault's grid uses; it overrides onResult. */
public abstract class AdAction extends AdCallback {
}
