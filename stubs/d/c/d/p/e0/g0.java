// Stand-in for the sign-in SDK's user info (name chosen here): one account held in the stand-in's memory.
package d.c.d.p.e0;

public class g0 {
    public final String uid, email, password;
    /** Whether the e-mail address is verified. */
    public boolean r_2;

    public g0(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }
}
