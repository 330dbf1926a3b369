package com.beldezo.app.lockscreeen;

/**
 * Told by LuckyNumDialog when the right lucky number was entered, just before the change of
 * passcode opens.
 */
public interface LuckyNumListener {
    void onLuckyNumVerified();
}
