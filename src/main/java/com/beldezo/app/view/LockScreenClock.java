/*
 * Shows the current time as HH:mm, the weekday name, and the month and day, refreshing every ten
 * seconds through a Handler. The constructor inflates the layout and starts ticking. stop sets a
 * flag and removes the pending tick.
 */
package com.beldezo.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.applock.R;

import java.util.Calendar;
import java.util.Locale;

public class LockScreenClock extends LinearLayout {
    /**
     * Created with no looper argument, so it is bound to the constructing thread's looper, and the
     * ticks run on that thread.
     */
    private final Handler handler = new Handler();
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Updates the time and date display
            calendar = Calendar.getInstance();

            String weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            hourMinuteView.setText(String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            weekView.setText(weekDay + ", ");
            dateView.setText(String.format("%02d/%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));

            // Reschedules itself every 10,000 ms while not stopped, so a change of minute appears
            // within about ten seconds.
            if (!isStopped) handler.postDelayed(this, 10000);
        }
    };
    private Calendar calendar;
    private TextView hourMinuteView;
    private TextView weekView;
    private TextView dateView;
    private boolean isStopped;

    public LockScreenClock(Context context) {
        super(context);
        init(context);
    }

    public LockScreenClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lock_screen_clock, this);
        hourMinuteView = (TextView) view.findViewById(R.id.tv_time);
        weekView = (TextView) view.findViewById(R.id.tv_week);
        dateView = (TextView) view.findViewById(R.id.tv_date);
        // The thin sans-serif typeface is tried only above API 18. Any exception is printed, and
        // the views keep their current typeface.
        if (Build.VERSION.SDK_INT > 18) {
            try {
                Typeface clockTypeface = Typeface.create("sans-serif-thin", 0);
                hourMinuteView.setTypeface(clockTypeface);
                weekView.setTypeface(clockTypeface);
                dateView.setTypeface(clockTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        start();
    }

    /**
     * Posts an immediate tick. Once stop has run, isStopped stays true, so a later start gives one
     * update and no further ticks.
     */
    public void start() {
        handler.post(tickRunnable);
    }

    public void stop() {
        isStopped = true;
        handler.removeCallbacks(tickRunnable);
    }
}
