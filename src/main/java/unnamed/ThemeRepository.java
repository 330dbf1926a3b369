package unnamed;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.theme.Theme;
import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The theme list: the themes shipped in the app (always there) and the online list from the
 * config host, cached in preferences so it survives restarts. When the host can't be
 * reached, the listeners get the local themes plus whatever was cached before.
 */
public final class ThemeRepository {

    static final String THEME_CONFIG_URL = "http://www.config-host.example/config/applock/theme_config.json";
    private static final String CACHE_KEY = "online_themes";

    public interface ThemeLoadCallback {
        void onLoadFailed();

        void onThemesLoaded(List<Theme> themes);
    }

    public interface ThemeLoadListener {
        void onStart();

        void onLoaded(List<Theme> themes);
    }

    /** The online list as the config host serves it. */
    private static class ThemeConfig {
        int version;
        List<Theme> themes;
    }

    private ThemeRepository() {
    }

    /**
     * The default PIN theme (id 0) and the default pattern theme (id 2), both with resources in
     * this app.
     */
    public static List<Theme> getLocalThemes() {
        List<Theme> themes = new ArrayList<>();
        themes.add(localTheme(0, R.string.theme_default_pin, 100));
        themes.add(localTheme(2, R.string.theme_default_pattern, 200));
        return themes;
    }

    private static Theme localTheme(int id, int nameRes, int themeType) {
        Theme theme = new Theme();
        theme.setId(id);
        theme.setName(LockApp.getInstance().getString(nameRes));
        theme.setPackageName(LockApp.getInstance().getPackageName());
        theme.setThemeType(themeType);
        theme.setResType(1000);
        return theme;
    }

    /**
     * Local themes first, then the cached online ones whose id is not taken.
     */
    public static List<Theme> getAllThemes() {
        List<Theme> all = getLocalThemes();
        ThemeConfig online = cached();
        if (online != null && online.themes != null) {
            for (Theme theme : online.themes) {
                if (findById(all, theme.getId()) == null) {
                    all.add(theme);
                }
            }
        }
        return all;
    }

    static Theme findById(List<Theme> themes, int id) {
        for (Theme theme : themes) {
            if (theme.getId() == id) {
                return theme;
            }
        }
        return null;
    }

    /** The version of the online list, 0 before it was ever loaded. */
    static int getConfigVersion() {
        ThemeConfig online = cached();
        return online == null ? 0 : online.version;
    }

    /**
     * All themes. With forceRefresh false a list loaded before is used without asking the host.
     */
    public static void loadThemes(final ThemeLoadCallback callback, boolean forceRefresh) {
        if (!forceRefresh && cached() != null) {
            callback.onThemesLoaded(getAllThemes());
            return;
        }
        fetch(new Runnable() {
            @Override
            public void run() {
                callback.onThemesLoaded(getAllThemes());
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed();
                callback.onThemesLoaded(getAllThemes());
            }
        });
    }

    public static void loadThemes(ThemeLoadListener listener) {
        loadOnlineThemes(listener, false);
    }

    /**
     * Like loadThemes; the listener always gets a list, never null.
     */
    public static void loadOnlineThemes(final ThemeLoadListener listener, boolean forceRefresh) {
        listener.onStart();
        loadThemes(new ThemeLoadCallback() {
            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onThemesLoaded(List<Theme> themes) {
                listener.onLoaded(themes);
            }
        }, forceRefresh);
    }

    /** Asks the host for the list again, without a listener. */
    static void refresh() {
        fetch(null, null);
    }

    /** The online list loaded last, or null. */
    private static ThemeConfig cached() {
        String json = prefs().getString(CACHE_KEY, null);
        try {
            return json == null ? null : parse(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SharedPreferences prefs() {
        return LockApp.getInstance().getSharedPreferences("theme_repository", Context.MODE_PRIVATE);
    }

    private static ThemeConfig parse(String json) {
        ThemeConfig config = new Gson().fromJson(json, ThemeConfig.class);
        if (config == null || config.themes == null) {
            throw new IllegalStateException("no themes in " + json);
        }
        return config;
    }

    private static void fetch(final Runnable onSuccess, final Runnable onFailure) {
        OkHttpClient client = LockApp.getOkHttpClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(new Request.Builder().url(THEME_CONFIG_URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onFailure != null) {
                    onFailure.run();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String json = response.body().string();
                    parse(json);
                    prefs().edit().putString(CACHE_KEY, json).commit();
                } catch (Exception e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                } finally {
                    response.close();
                }
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
    }
}
