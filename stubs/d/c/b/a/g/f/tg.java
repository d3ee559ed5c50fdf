// Stand-in for the sign-in SDK's out-of-band e-mail request (obfuscated d.c.b.a.g.f.tg), which can't be had here:
// there is no mailbox, so it only checks that the account exists.
package d.c.b.a.g.f;

import d.c.d.p.a;
import d.c.d.p.e0.j0;

public class tg extends ji {
    private final String email;

    public tg(String email, a settings, String setting, String op) { this.email = email; }

    @Override
    j0 run() throws Exception {
        if (!accounts.containsKey(email)) throw new Exception("There is no user with this e-mail address.");
        return null;
    }
}
