// Stand-in for WorkManager's constraint-tracking worker, which can't be had here: only its lock, flag and result future.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** The result that asks for the work to be retried. */
    public static final String RETRY = "retry";

    /** Lock guarding r and s. */
    public final Object q = new Object();
    /** Set when the work should be retried instead of taking the delegate's result. */
    public boolean r;
    /** The worker's result. */
    public final SettableFuture<Object> s = new SettableFuture<>();

    /** Completes the result as a retry. */
    public void b() {
        s.complete(RETRY);
    }
}
