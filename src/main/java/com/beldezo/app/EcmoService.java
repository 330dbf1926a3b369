/*
 * Promotes a service to the foreground with a minimal notification that is built through
 * reflection. EcmoService uses this on creation and then at once asks to stop itself.
 * startForegroundCompat checks that the launcher icon resolves, asks buildLegacyNotification for
 * the notification and passes it to startForeground. An exception at any of these steps is
 * swallowed, so a failure leaves the service in the background without any error.
 */
package com.beldezo.app;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alpha.applock.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class EcmoService extends Service
{

    public static void startForegroundCompat(final Service service)
    {
        try
        {
            // A missing icon resource makes the lookup throw, and the catch below takes that, so a
            // missing icon aborts silently just like a null service.
            if (service == null ||  service.getResources().getDrawable(R.mipmap.ic_launcher) == null)
            {
                return;
            }

            final Notification notification = buildLegacyNotification(service, R.mipmap.ic_launcher);

            if (notification != null)
            {
                // The notification id is a fixed constant, so every caller of this helper posts to
                // and replaces the same notification slot.
                service.startForeground(1220, notification);
            }
        } catch (final Exception e)
        {
        }
    }

    /**
     * Builds a minimum-priority notification through reflection on Notification.Builder.
     * @param resId 通知图片ID
     * @return the notification, or null if it could not be built
     */
    public static Notification buildLegacyNotification(final Context ctx, final int resId)
    {
        Notification not = null;

        try
        {
            final String builderStr = "android.app.Notification$Builder";
            final Class<?> builderClass = Class.forName(builderStr);
            Constructor<?> constructor = builderClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            final Object builder = constructor.newInstance(ctx);

            final Method setSmallIcon = builderClass.getDeclaredMethod("setSmallIcon", int.class);
            final Method ticker = builderClass.getDeclaredMethod("setTicker", CharSequence.class);
            final Method setAutoCancel = builderClass.getDeclaredMethod("setAutoCancel", boolean.class);
            // getNotification is looked up rather than build. getDeclaredMethod only finds methods
            // declared on Notification.Builder itself, and any missing method throws, which ends
            // in the null return.
            final Method build = builderClass.getDeclaredMethod("getNotification");
            final Method setPriority = builderClass.getDeclaredMethod("setPriority", int.class);
            final Method setWhen = builderClass.getDeclaredMethod("setWhen", long.class);

            setSmallIcon.invoke(builder, resId);
            setAutoCancel.invoke(builder, true);
            setPriority.invoke(builder, Notification.PRIORITY_MIN);
            setWhen.invoke(builder, 0);

            not = (Notification) build.invoke(builder);
            // Assigning rather than or-ing replaces every flag the builder set with
            // FLAG_AUTO_CANCEL alone.
            not.flags = Notification.FLAG_AUTO_CANCEL;
            return not;
        } catch (final Exception e)
        {
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        startForegroundCompat(this);
        // stopSelf runs in onCreate right after the foreground start, so the service is torn down
        // once creation finishes, and onDestroy then takes the notification away.
        stopSelf();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Passing true also removes the notification posted by startForegroundCompat.
        stopForeground(true);
    }
}
