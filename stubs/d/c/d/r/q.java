// Stand-in for the realtime database SDK's value listener (obfuscated d.c.d.r.q), which can't be had here.
package d.c.d.r;

public interface q {
    /** The listener was cancelled with an error. */
    void a(c_2 error);

    /** The value at the path, now or after a change. */
    void b(b_2 snapshot);
}
