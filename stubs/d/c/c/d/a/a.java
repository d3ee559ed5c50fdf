// Stand-in for the listenable future (obfuscated d.c.c.d.a.a), which can't be had here:
// a Future that runs listeners once it is done.
package d.c.c.d.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a<V> extends Future<V> {
    /** Runs the listener on the executor once this future is done (at once if it already is). */
    void addListener(Runnable listener, Executor executor);
}
