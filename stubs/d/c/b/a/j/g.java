// Stand-in for the task library's Task (obfuscated d.c.b.a.j.g), which can't be had here:
// a result that completes once; listeners run on the main thread, also when added after it completed.
package d.c.b.a.j;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g<T> {
    private boolean done;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Whether the task succeeded. */
    public boolean m() { return done && exception == null; }

    /** The exception it failed with, or null. */
    public Exception i() { return exception; }

    /** Adds a completion listener; the activity scope is not tracked here. */
    public g<T> b(Activity activity, c_2<T> listener) { return c(listener); }

    /** Adds a completion listener. */
    public g<T> c(c_2<T> listener) {
        whenDone(i.a, () -> listener.a(this));
        return this;
    }

    /** Adds a success listener. */
    public g<T> f(e_2<T> listener) {
        whenDone(i.a, () -> { if (m()) listener.d(result); });
        return this;
    }

    protected final void whenDone(Executor executor, Runnable action) {
        synchronized (waiting) {
            if (!done) { waiting.add(() -> executor.execute(action)); return; }
        }
        executor.execute(action);
    }

    /** Completes the task with a result, or with an exception when it is not null. */
    public void complete(T value, Exception failure) {
        List<Runnable> run;
        synchronized (waiting) {
            if (done) return;
            done = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    /** Gives the value of a completed successful task. */
    public T getResult() { return result; }
}
