package unnamed;

import com.beldezo.app.privacy.browser.BrowserConfig;

/**
 * The app's general flags (e.g. "vault_init", set once the vault is set up). They are kept in the
 * one store the browser's BrowserConfig.Prefs reads and writes, so both names see the same value.
 */
public class Prefs {
    public static final class Companion {
        public static boolean getBoolean(String key) {
            return BrowserConfig.Prefs.getBoolean(key);
        }

        public static void putBoolean(String key, boolean value) {
            BrowserConfig.Prefs.putBoolean(key, value);
        }
    }
}
