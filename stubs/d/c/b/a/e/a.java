// Stand-in for an obfuscated binder-backed object (d.c.b.a.e.a), which can't be had here.
package d.c.b.a.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    class a_2 {
        /** Wraps the binder, or gives null for null. */
        public static a e0(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
