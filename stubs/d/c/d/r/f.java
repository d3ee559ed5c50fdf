// Stand-in for the realtime database SDK's reference (obfuscated d.c.d.r.f), which can't be had here.
package d.c.d.r;

import d.c.b.a.j.g;
import d.c.b.a.j.z;
import d.c.d.r.u.h;
import d.c.d.r.u.l;

public class f extends o {
    public f(h repo, l path) { super(repo, path); }

    /** The child reference (the child may be slash-separated). */
    public f c(String child) { return new f(a_3, b.g(child)); }

    /** Writes a value (leaf or Map subtree; null removes it); the task succeeds once written. */
    public g<Void> e(Object value) {
        a_3.set(b, value);
        z<Void> task = new z<>();
        task.complete(null, null);
        return task;
    }
}
