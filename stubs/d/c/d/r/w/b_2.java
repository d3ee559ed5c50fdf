// Stand-in for the realtime database SDK's child key (obfuscated d.c.d.r.w.b_2), which can't be had here.
package d.c.d.r.w;

public class b_2 {
    public final String a;

    private b_2(String key) { a = key; }

    /** The child key for a string. */
    public static b_2 d(String key) { return new b_2(key); }
}
