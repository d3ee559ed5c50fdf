// Stand-in for the sign-in SDK's result callback (obfuscated d.c.d.p.u0), which can't be had here:
// stores the signed-in user in its FirebaseAuth.
package d.c.d.p;

import com.google.firebase.auth.FirebaseAuth;

public class u0 {
    private final FirebaseAuth auth;

    public u0(FirebaseAuth auth) { this.auth = auth; }

    /** Called by the API when a request signed a user in. */
    public void a(p user) { auth.f = user; }
}
