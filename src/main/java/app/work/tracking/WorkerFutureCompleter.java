package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerFutureCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public WorkerFutureCompleter(ConstraintTrackingWorker worker, ListenableFuture future)
    {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Under the worker's lock, either call b() or hand the wrapped future on to s
        synchronized (this.worker.q) {
            if (this.worker.r) {
                this.worker.b();
            } else {
                this.worker.s.m(this.future);
            }
        }
    }
}
