// Stand-in for the realtime database SDK's snapshot (obfuscated d.c.d.r.b_2), which can't be had here:
// an immutable copy of the value at a path.
package d.c.d.r;

import d.c.d.r.u.h;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    private final Object value;
    /** The children in key order. */
    public final Iterable<d.c.d.r.w.m> a_3;

    public b_2(Object value) {
        this.value = h.norm(value);
        List<d.c.d.r.w.m> children = new ArrayList<>();
        if (this.value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) this.value).entrySet())
                children.add(new d.c.d.r.w.m((String) e.getKey(), new b_2(e.getValue())));
        }
        a_3 = children;
    }

    /** The snapshot of a (slash-separated) child; an empty one when there is none. */
    public b_2 a(String child) {
        Object node = value;
        for (String key : child.split("/"))
            if (!key.isEmpty()) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return new b_2(node);
    }

    /** The value: a leaf, a Map copy for a subtree, or null when absent. */
    public Object b() { return h.norm(value); }
}
