// Stand-in for the realtime database SDK's database (obfuscated d.c.d.r.i), which can't be had here:
// one in-memory tree per process stands for the server.
package d.c.d.r;

import d.c.d.r.u.h;
import d.c.d.r.u.l;

public class i {
    private static final i INSTANCE = new i();
    private final h repo = new h();

    /** The database (singleton). */
    public static i b() { return INSTANCE; }

    /** The root reference. */
    public f c() { return new f(repo, new l("")); }

    /** The reference at a (slash-separated) path. */
    public f d(String path) { return new f(repo, new l(path)); }
}
