// Stand-in for the ads SDK's rewarded ad (obfuscated d.c.b.a.a.e0.b_2), which can't be had here:
// it always loads, and showing it counts as the user having watched it.
package d.c.b.a.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.f;
import d.c.b.a.a.k;
import d.c.b.a.a.o;

public class b_2 {
    private k callback;

    /** Loads a rewarded ad and hands it to callback.b on the main thread. */
    public static void a(Context context, String unitId, f request, c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new b_2()));
    }

    /** Sets the full-screen callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, reward earned, dismissed. */
    public void c(Activity activity, o listener) {
        if (callback != null) callback.c();
        listener.a(new a());
        if (callback != null) callback.a();
    }
}
