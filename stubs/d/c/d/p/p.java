// Stand-in for the sign-in SDK's user (obfuscated d.c.d.p.p), which can't be had here.
package d.c.d.p;

import d.c.b.a.j.g;

public abstract class p {
    /** The user id. */
    public abstract String L();

    /** Sends the verification e-mail; the task succeeds once it is sent. */
    public abstract g<Void> N();
}
