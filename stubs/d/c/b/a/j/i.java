// Stand-in for the task library's executors (obfuscated d.c.b.a.j.i): a is the main-thread executor.
package d.c.b.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
