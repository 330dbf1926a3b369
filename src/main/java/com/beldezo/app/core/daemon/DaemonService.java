/*
 * On creation the service passes itself and the value 60 to DaemonScheduler.schedule, and on every
 * start command it starts LockService.
 */
package com.beldezo.app.core.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.beldezo.app.LockService;

public class DaemonService extends Service {
	@Override
	public void onCreate() {
		super.onCreate();

		DaemonScheduler.schedule(this, DaemonService.class, 60);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("DaemonService", "onStartCommand");
		// Every start request, repeated ones included, asks for LockService to be started again.
		startService(new Intent(this, LockService.class));
		return super.onStartCommand(intent, flags, startId);
	}
}
