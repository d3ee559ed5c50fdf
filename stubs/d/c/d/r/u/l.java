// Stand-in for the realtime database SDK's path (obfuscated; name chosen here), which can't be had here.
package d.c.d.r.u;

import java.util.ArrayList;
import java.util.List;

public final class l {
    final List<String> keys;

    /** A path from a slash-separated string ("" is the root). */
    public l(String path) { this(List.of(), path); }

    private l(List<String> parent, String child) {
        List<String> all = new ArrayList<>(parent);
        for (String key : child.split("/")) if (!key.isEmpty()) all.add(key);
        keys = List.copyOf(all);
    }

    /** The child path (the child may be slash-separated). */
    public l g(String child) { return new l(keys, child); }

    /** The child path for a key. */
    public l f(d.c.d.r.w.b_2 key) { return g(key.a); }

    /** Whether one path is at or below the other. */
    boolean related(l other) {
        int n = Math.min(keys.size(), other.keys.size());
        return keys.subList(0, n).equals(other.keys.subList(0, n));
    }
}
