// Stand-in for an obfuscated helper class (d.c.b.a.c.a), which can't be had here: logging and a list index check.
package d.c.b.a.c;

import android.util.Log;

import java.util.List;

public class a {
    /** Logs the throwable under the tag. */
    public static void n4(String tag, Throwable t) {
        Log.w(tag, t);
    }

    /** Throws when index is not a valid position in the list. */
    public static void X0(String name, int index, List list) {
        if (index < 0 || index >= list.size()) throw new IndexOutOfBoundsException(name + ": " + index);
    }
}
