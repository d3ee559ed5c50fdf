// Stand-in for the ads SDK's rewarded-ad load callback (obfuscated d.c.b.a.a.e0.c_2), which can't be had here.
package d.c.b.a.a.e0;

public interface c_2 {
    /** Loading failed. */
    void a(d.c.b.a.a.l error);

    /** Loaded: the argument is the rewarded ad, a b_2. */
    void b(Object ad);
}
