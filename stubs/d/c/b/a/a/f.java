// Stand-in for the ads SDK's ad request (obfuscated d.c.b.a.a.f) and its builder f.a, which can't be had here.
package d.c.b.a.a;

public class f {
    public f(a builder) {
    }

    /** The request builder. */
    public static class a {
    }
}
