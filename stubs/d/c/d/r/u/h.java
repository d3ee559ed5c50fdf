// Stand-in for the realtime database SDK's repo (obfuscated; name chosen here), which can't be had here:
// holds the process-wide in-memory tree and the value listeners, which are called on the main thread.
package d.c.d.r.u;

import android.os.Handler;
import android.os.Looper;

import d.c.d.r.b_2;
import d.c.d.r.q;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class h {
    /** The server clock. */
    public final k b = new k();
    private Object root;
    private final List<r0> registrations = new ArrayList<>();

    /** Adds a registration and delivers the current value to it. */
    public synchronized void listen(r0 registration) {
        registrations.add(registration);
        post(registration);
    }

    /** Removes every registration of the listener. */
    public synchronized void unlisten(q listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    /** Writes a value at the path (null removes it and parents left empty), then notifies related listeners. */
    public synchronized void set(l path, Object value) {
        root = put(root, path.keys, 0, norm(value));
        for (r0 r : registrations) if (r.spec.path.related(path)) post(r);
    }

    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) return value;
        @SuppressWarnings("unchecked")
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) map.remove(keys.get(i));
        else map.put(keys.get(i), child);
        return map.isEmpty() ? null : map;
    }

    private void post(r0 registration) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(registration));
    }

    /** Takes the snapshot when delivering, so it shows the latest value. */
    private void deliver(r0 registration) {
        b_2 snapshot;
        synchronized (this) {
            if (!registrations.contains(registration)) return;
            Object node = root;
            for (String key : registration.spec.path.keys)
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            snapshot = new b_2(node);
        }
        registration.listener.b(snapshot);
    }

    /** A deep copy with Maps as key-ordered node maps, null and empty children dropped (empty becomes null). */
    public static Object norm(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = new TreeMap<>();
        ((Map<?, ?>) value).forEach((k, v) -> {
            Object child = norm(v);
            if (child != null) map.put(String.valueOf(k), child);
        });
        return map.isEmpty() ? null : map;
    }
}
