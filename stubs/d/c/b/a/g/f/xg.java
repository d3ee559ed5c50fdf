// Stand-in for the sign-in SDK's e-mail/password sign-in request (obfuscated d.c.b.a.g.f.xg), which can't be had here.
package d.c.b.a.g.f;

import d.c.d.p.e0.g0;
import d.c.d.p.e0.j0;

public class xg extends ji {
    private final String email, password;

    public xg(String email, String password, String setting) {
        this.email = email;
        this.password = password;
    }

    @Override
    j0 run() throws Exception {
        g0 account = accounts.get(email);
        if (account == null || !account.password.equals(password)) throw new Exception("The e-mail or password is wrong.");
        return new j0(account);
    }
}
