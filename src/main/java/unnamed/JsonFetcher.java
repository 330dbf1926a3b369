package unnamed;

import androidx.annotation.NonNull;

import com.beldezo.app.LockApp;
import com.beldezo.app.update.push.PushInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the push config (a PushInfo as JSON) in the background with the app's HTTP client. */
public class JsonFetcher {
    public interface JsonFetcherCallback {
        void onSuccess(Call call, PushInfo info);

        void onFailure(Call call, IOException e);
    }

    private final String url;
    private final JsonFetcherCallback callback;

    public JsonFetcher(String url, JsonFetcherCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void start() {
        Request request = new Request.Builder().url(url).build();
        LockApp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    callback.onSuccess(call, new Gson().fromJson(r.body().string(), PushInfo.class));
                } catch (IOException | JsonParseException e) {
                    callback.onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }
}
