/*
 * Ad callback whose result handler takes no action on the outcome.
 */
package com.beldezo.app.statuses.saver.ui

import unnamed.AdCallback

class SkipAdCallback : AdCallback() {
    override fun onResult(result: Boolean) {

    }
}
