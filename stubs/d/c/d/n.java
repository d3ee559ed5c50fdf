// Stand-in for the SDK's timestamp (obfuscated d.c.d.n), which can't be had here: l is seconds since the epoch.
package d.c.d;

public class n {
    public final long l = System.currentTimeMillis() / 1000;

    /** Now. */
    public static n f() { return new n(); }
}
