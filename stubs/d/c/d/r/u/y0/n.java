// Stand-in for the realtime database SDK's assertions (obfuscated d.c.d.r.u.y0.n), which can't be had here.
package d.c.d.r.u.y0;

public class n {
    /** Throws when the condition is false. */
    public static void b(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }
}
