/*
 * Shows the current time, weekday and date, and refreshes them from a Handler loop. Constructing
 * the view starts the loop, and updateTask reposts itself every 10 seconds until stop() sets the
 * flag and removes the pending post.
 */
package com.beldezo.app.ui.view;

import android.content.Context;
import android.graphics.Typeface;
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
     * Created on the constructing thread, so updates run on that thread's looper.
     */
    private final Handler handler = new Handler();
    private Calendar calendar;

    private TextView timeText;
    private TextView weekText;
    private TextView dateText;

    private boolean stopped;

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Time is 24-hour HH:mm and the date is MM/dd; Calendar.MONTH is zero-based, so March
            // 5 at 14:07 shows "14:07" and "03/05". The weekday name follows the default locale.
            calendar = Calendar.getInstance();
            String weekStr = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            timeText.setText(String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

            weekText.setText(weekStr + ", ");
            dateText.setText(String.format("%02d/%02d", (calendar.get(Calendar.MONTH) + 1), (calendar.get(Calendar.DAY_OF_MONTH))));

            // stopped is cleared by start(), so the update keeps rescheduling itself until
            // stop() is called.
            if(!stopped) {
                handler.postDelayed(this, 10 * 1000);
            }
        }
    };


    public LockScreenClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_lock_screen_clock, this);

        timeText = contentView.findViewById(R.id.tv_time);
        weekText = contentView.findViewById(R.id.tv_week);
        dateText = contentView.findViewById(R.id.tv_date);

        // If the thin typeface cannot be applied, the error is printed and the layout's default
        // typeface stays.
        try {
            Typeface typeface = Typeface.create("sans-serif-thin", Typeface.NORMAL);
            timeText.setTypeface(typeface);
            weekText.setTypeface(typeface);
            dateText.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

        start();
    }

    public void start() {
        stopped = false;
        handler.post(updateTask);
    }

    /**
     * Removing the callback drops the pending post; the flag stops a run already in progress from
     * posting again.
     */
    public void stop() {
        stopped = true;
        handler.removeCallbacks(updateTask);
    }
}
