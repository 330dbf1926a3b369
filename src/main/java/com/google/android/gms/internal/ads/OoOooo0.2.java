/*
 * Keeps one pending run of Ooo000O on a ScheduledExecutorService, which callers can pull earlier,
 * force to run now, pause and resume. Every run is scheduled through O000000o(long), which cancels
 * an unfinished run and records the absolute deadline from the clock. onPause saves the delay that
 * is left for onResume to use, and O000OOOo passes Ooo000::O00Ooo to the inherited O000000o.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class OoOooo0 extends Ooo0O00<Ooo000> {
    private final com.google.android.gms.common.util.O00000oO_2 O00000o0;
    private final ScheduledExecutorService O00000Oo;
    private ScheduledFuture<?> O0000O0o;
    private long O00000o = -1L;
    private long O00000oO = -1L;
    private boolean O00000oo = false;

    public OoOooo0(ScheduledExecutorService scheduledExecutorService, com.google.android.gms.common.util.O00000oO_2 clock) {
        super(Collections.emptySet());
        this.O00000Oo = scheduledExecutorService;
        this.O00000o0 = clock;
    }

    // Replaces any pending run with one after the given delay in milliseconds.
    private final synchronized void O000000o(long delayMillis) {
        if (this.O0000O0o != null && !this.O0000O0o.isDone()) {
            this.O0000O0o.cancel(true);
        }
        this.O00000o = this.O00000o0.O00000Oo() + delayMillis;
        this.O0000O0o = this.O00000Oo.schedule(new Ooo000O(this), delayMillis, TimeUnit.MILLISECONDS);
    }

    final void O000OOOo() {
        O000000o(Ooo000::O00Ooo);
    }

    public final synchronized void O00000o(int seconds) {
        if (seconds > 0) {
            long millis = TimeUnit.SECONDS.toMillis(seconds);
            if (this.O00000oo) {
                // While paused, only the saved delay can shrink: with 8000 ms left, a request for
                // 5 s gives 5000 and a request for 10 s keeps 8000; a saved -1 stays -1.
                this.O00000oO = this.O00000oO <= 0L || millis >= this.O00000oO ? this.O00000oO : millis;
            } else if (this.O00000o0.O00000Oo() > this.O00000o || this.O00000o - this.O00000o0.O00000Oo() > millis) {
                O000000o(millis);
            }
        }
    }

    public final synchronized void O000OO() {
        this.O00000oo = false;
        O000000o(0L);
    }

    public final synchronized void onPause() {
        if (!this.O00000oo) {
            if (this.O0000O0o == null || this.O0000O0o.isCancelled()) {
                this.O00000oO = -1L;
            } else {
                this.O0000O0o.cancel(true);
                this.O00000oO = this.O00000o - this.O00000o0.O00000Oo();
            }
            this.O00000oo = true;
        }
    }

    public final synchronized void onResume() {
        if (this.O00000oo) {
            // A positive saved delay is only stored by the cancelling branch of onPause, so
            // O0000O0o is non-null here.
            if (this.O00000oO > 0L && this.O0000O0o.isCancelled()) {
                O000000o(this.O00000oO);
            }
            this.O00000oo = false;
        }
    }
}
