// Stand-in for the realtime database SDK's named node (obfuscated d.c.d.r.w.m), which can't be had here.
package d.c.d.r.w;

public class m {
    /** The key. */
    public final String a;
    /** The child's snapshot. */
    public final d.c.d.r.b_2 b;

    public m(String key, d.c.d.r.b_2 snapshot) {
        a = key;
        b = snapshot;
    }
}
