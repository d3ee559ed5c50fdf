// Stand-in for the sign-in SDK's API client (obfuscated d.c.b.a.g.f.tf), which can't be had here:
// runs a request synchronously on the calling thread.
package d.c.b.a.g.f;

import d.c.b.a.j.g;
import d.c.b.a.j.z;
import d.c.d.p.e0.j0;

public class tf {
    /** Runs the request; the returned task is already complete (raw, result: the user or null). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public g b(ji request) {
        z task = new z();
        try {
            j0 user;
            synchronized (ji.accounts) { user = request.run(); }
            if (user != null && request.callback != null) request.callback.a(user);
            task.complete(user, null);
        } catch (Exception e) {
            task.complete(null, e);
        }
        return task;
    }
}
