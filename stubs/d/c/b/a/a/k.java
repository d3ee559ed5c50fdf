// Stand-in for the ads SDK's full-screen content callback (obfuscated d.c.b.a.a.k), which can't be had here.
package d.c.b.a.a;

public class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
