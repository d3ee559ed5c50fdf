// Stand-in for the sign-in SDK's action-code settings (obfuscated d.c.d.p.a), which can't be had here: t is the request type.
package d.c.d.p;

public class a {
    public int t;

    public a(a_2 builder) {}

    /** The settings builder; holds nothing here. */
    public static class a_2 {
    }
}
