// Stand-in for the realtime database SDK's value-event registration (obfuscated d.c.d.r.u.r0), which can't be had here.
package d.c.d.r.u;

import d.c.d.r.q;

public final class r0 {
    final q listener;
    final j spec;

    /** The repo is the query's own; only the listener and the spec are kept. */
    public r0(h repo, q listener, j spec) {
        this.listener = listener;
        this.spec = spec;
    }
}
