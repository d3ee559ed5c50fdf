// Stand-in for the realtime database SDK's iterable of child snapshots (obfuscated d.c.d.r.a), which can't be had here.
package d.c.d.r;

import java.util.Iterator;

public class a {
    final Iterator<d.c.d.r.w.m> children;

    public a(b_2 snapshot, Iterator<d.c.d.r.w.m> children) { this.children = children; }
}
