// Stand-in for the ads SDK's reward listener (obfuscated d.c.b.a.a.o), which can't be had here.
package d.c.b.a.a;

public interface o {
    /** The user earned the reward. */
    void a(d.c.b.a.a.e0.a reward);
}
