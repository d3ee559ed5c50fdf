// Stand-in for the sign-in SDK's create-account request (obfuscated d.c.b.a.g.f.wf), which can't be had here:
// creates the account with a new random uid and signs it in.
package d.c.b.a.g.f;

import d.c.d.p.e0.g0;
import d.c.d.p.e0.j0;

import java.util.UUID;

public class wf extends ji {
    private final String email, password;

    public wf(String email, String password, String setting) {
        this.email = email;
        this.password = password;
    }

    @Override
    j0 run() throws Exception {
        if (accounts.containsKey(email)) throw new Exception("The e-mail address is already in use by another account.");
        g0 account = new g0(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, password);
        accounts.put(email, account);
        return new j0(account);
    }
}
