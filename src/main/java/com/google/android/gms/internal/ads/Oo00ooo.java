/*
 * Runs one delayed Runnable on a ScheduledExecutorService and lets it be paused and resumed
 * without losing the time already waited. O000000o(int, Runnable) schedules the task and records
 * its absolute deadline, and O000000o(boolean) resumes on true and pauses on false. Pausing
 * cancels the future and saves the delay that was left, and resuming schedules it again.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Oo00ooo implements oOOo00O {
    private final com.google.android.gms.common.util.O00000oO_2 O00000Oo;
    private final ScheduledExecutorService O000000o;
    private ScheduledFuture<?> O00000o0;
    /**
     * Clock reading at scheduling time plus the delay, in the same milliseconds unit; -1 until
     * something is scheduled.
     */
    private long O00000o = -1L;
    private long O00000oO = -1L;
    private Runnable O00000oo = null;
    /**
     * Paused flag; pausing twice or resuming twice does nothing the second time.
     */
    private boolean O0000O0o = false;

    public Oo00ooo(ScheduledExecutorService scheduledExecutorService, com.google.android.gms.common.util.O00000oO_2 clock) {
        this.O000000o = scheduledExecutorService;
        this.O00000Oo = clock;
        com.google.android.gms.ads.internal.O0000o0o.O00000oo().O000000o(this);
    }

    // Reschedules the task with the delay that was left when it was paused.
    private final synchronized void O00000Oo() {
        if (this.O0000O0o) {
            // Example: a 5000 ms delay set at clock 1000 gives deadline 6000; if paused at 2500,
            // the saved 3500 ms is scheduled again here.
            if (this.O00000oO > 0L && this.O00000o0 != null && this.O00000o0.isCancelled()) {
                this.O00000o0 = this.O000000o.schedule(this.O00000oo, this.O00000oO, TimeUnit.MILLISECONDS);
            }
            this.O0000O0o = false;
        }
    }

    @Override // com.google.android.gms.internal.ads.oOOo00O
    public final void O000000o(boolean z) {
        if (z) {
            O00000Oo();
        } else {
            O000000o();
        }
    }

    public final synchronized void O000000o(int delayMillis, Runnable runnable) {
        this.O00000oo = runnable;
        // Overwrites the stored runnable, deadline and future; the paused flag is left as it is.
        this.O00000o = this.O00000Oo.O00000Oo() + ((long) delayMillis);
        this.O00000o0 = this.O000000o.schedule(runnable, (long) delayMillis, TimeUnit.MILLISECONDS);
    }

    // Cancels the pending task and remembers how much of its delay was left.
    private final synchronized void O000000o() {
        if (!this.O0000O0o) {
            // A finished or never-scheduled task stores -1, so a later resume schedules nothing.
            if (this.O00000o0 == null || this.O00000o0.isDone()) {
                this.O00000oO = -1L;
            } else {
                this.O00000o0.cancel(true);
                this.O00000oO = this.O00000o - this.O00000Oo.O00000Oo();
            }
            this.O0000O0o = true;
        }
    }
}
