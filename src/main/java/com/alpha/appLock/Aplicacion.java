/*
 * Silences the logger by setting its level to NONE when the process starts, then initialises ADpps
 * with this application; the annotation hands Claves to that library.
 */
package com.alpha.appLock;

import android.app.Application;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Register;

@Register(clazz = Claves.class)
public class Aplicacion extends Application{
	public void onCreate() {
		super.onCreate();
		Logger.init().logLevel(LogLevel.NONE);
		ADpps.init(this);
	}
}
