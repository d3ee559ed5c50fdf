// Stand-in for the sign-in SDK's user implementation (obfuscated d.c.d.p.e0.j0), which can't be had here.
// There is no mailbox: N() marks the stored account verified at once and returns a task that already succeeded.
package d.c.d.p.e0;

import d.c.b.a.j.g;
import d.c.b.a.j.z;
import d.c.d.p.p;

public class j0 extends p {
    /** The stored account's info, shared by every sign-in to it. */
    public final g0 m;

    public j0(g0 m) { this.m = m; }

    @Override
    public String L() { return m.uid; }

    @Override
    public g<Void> N() {
        m.r_2 = true;
        z<Void> task = new z<>();
        task.complete(null, null);
        return task;
    }
}
