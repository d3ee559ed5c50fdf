// Stand-in for the sign-in SDK's request base (obfuscated d.c.b.a.g.f.ji), which can't be had here.
// The service's accounts live in this process's memory (accounts, by e-mail).
package d.c.b.a.g.f;

import d.c.d.h;
import d.c.d.p.e0.g0;
import d.c.d.p.e0.j0;
import d.c.d.p.u0;

import java.util.HashMap;
import java.util.Map;

public abstract class ji {
    static final Map<String, g0> accounts = new HashMap<>();
    h app;
    u0 callback;

    /** Attaches the app. */
    public void c(h app) { this.app = app; }

    /** Attaches the callback that receives a signed-in user. */
    public void e(u0 callback) { this.callback = callback; }

    /** Runs the request against accounts; returns the signed-in user or null, throws on failure. */
    abstract j0 run() throws Exception;
}
