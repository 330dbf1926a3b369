package unnamed;

import android.os.AsyncTask;

/**
 * Work off the main thread with its result handed back on it: doInBackground runs on the pool,
 * onPreExecute and onPostExecute on the main thread.
 */
@SuppressWarnings("deprecation")
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
