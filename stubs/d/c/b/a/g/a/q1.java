// Stand-in for the ads SDK entry point (obfuscated d.c.b.a.g.a.q1), which can't be had here:
// a singleton whose initialization reports completion on the main thread.
package d.c.b.a.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.x.b_2;
import d.c.b.a.a.x.c_2;

public class q1 {
    private static final q1 INSTANCE = new q1();

    public static q1 a() {
        return INSTANCE;
    }

    /** Initializes the SDK; the listener, when not null, gets the status on the main thread. */
    public void b(Context context, Object unused, c_2 listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
