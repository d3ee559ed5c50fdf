// Stand-in for the task library's task implementation (obfuscated d.c.b.a.j.z): adds listeners that run on an executor.
package d.c.b.a.j;

import java.util.concurrent.Executor;

public class z<T> extends g<T> {
    /** Adds a success listener run on the executor. */
    public z<T> g(Executor executor, e_2<T> listener) {
        whenDone(executor, () -> { if (m()) listener.d(getResult()); });
        return this;
    }

    /** Adds a failure listener run on the executor. */
    public z<T> e(Executor executor, d_2 listener) {
        whenDone(executor, () -> { if (!m()) listener.c(i()); });
        return this;
    }
}
