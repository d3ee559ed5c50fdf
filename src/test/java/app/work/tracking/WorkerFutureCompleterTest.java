/*
 * Runs WorkerFutureCompleter against a ConstraintTrackingWorker. With worker.r set to true,
 * running it leaves worker.s holding RETRY. Otherwise worker.s stays pending until the future
 * passed in completes, and then it carries that future's value.
 */
package app.work.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class WorkerFutureCompleterTest {
    @Test
    public void retriesWhenFlagged() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.r = true;
        new WorkerFutureCompleter(worker, new SettableFuture<Object>()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.s.get());
    }

    @Test
    public void otherwiseTakesTheFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> future = new SettableFuture<>();
        new WorkerFutureCompleter(worker, future).run();
        assertFalse(worker.s.isDone());
        // Completing the inner future only now shows that worker.s follows it rather than being
        // filled by run.
        future.complete("done");
        assertEquals("done", worker.s.get());
    }
}
