// Stand-in for the realtime database SDK's query (obfuscated d.c.d.r.o), which can't be had here.
package d.c.d.r;

import d.c.d.r.u.h;
import d.c.d.r.u.j;
import d.c.d.r.u.l;
import d.c.d.r.u.r0;

public class o {
    /** The repo this query reads from. */
    public final h a_3;
    /** The path of this query. */
    public final l b;

    o(h repo, l path) {
        a_3 = repo;
        b = path;
    }

    /** The query spec (here just the path). */
    public j b() { return new j(b); }

    /** Registers a value listener: it gets the current value now and after every related write, on the main thread. */
    public void a(r0 registration) { a_3.listen(registration); }

    /** Removes a value listener: it gets no more values. */
    public void d(q listener) { a_3.unlisten(listener); }
}
