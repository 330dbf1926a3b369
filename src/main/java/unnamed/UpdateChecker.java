package unnamed;

import android.content.Context;
import android.os.Handler;

import com.beldezo.app.LockApp;
import com.beldezo.app.update.UpdateModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the update file at the given URL and hands the parsed model, or the failure, to the
 * listener on the main thread, so the listener may show dialogs and toasts.
 */
public class UpdateChecker {

    public interface UpdateCheckListener {
        void onResponse(Call call, UpdateModel updateModel);

        void onFailure(Call call, IOException e);
    }

    private final String mUrl;
    private final UpdateCheckListener mListener;
    private final Handler mHandler;

    public UpdateChecker(String url, UpdateCheckListener listener, Context context) {
        mUrl = url;
        mListener = listener;
        mHandler = new Handler(context.getMainLooper());
    }

    public void start() {
        Request request = new Request.Builder().url(mUrl).build();
        LockApp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> mListener.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    UpdateModel model = new Gson().fromJson(response.body().string(), UpdateModel.class);
                    mHandler.post(() -> mListener.onResponse(call, model));
                } catch (IOException | JsonParseException e) {
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    mHandler.post(() -> mListener.onFailure(call, error));
                } finally {
                    response.close();
                }
            }
        });
    }
}
