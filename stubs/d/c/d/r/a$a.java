// Stand-in for the realtime database SDK's child-snapshot iterator (obfuscated d.c.d.r.a$a), which can't be had here.
package d.c.d.r;

public class a$a {
    private final a parent;

    public a$a(a parent) { this.parent = parent; }

    public boolean hasNext() { return parent.children.hasNext(); }

    /** The next child's snapshot. */
    public b_2 next() { return parent.children.next().b; }
}
