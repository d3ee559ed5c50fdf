// Stand-in for the sign-in SDK's entry point (FirebaseAuth), which can't be had here:
// one instance per process, backed by the in-memory account store of d.c.b.a.g.f.ji.
package com.google.firebase.auth;

import d.c.b.a.g.f.tf;
import d.c.d.h;
import d.c.d.p.p;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user (always a j0), or null when none. */
    public volatile p f;
    /** The API that runs sign-in requests. */
    public final tf e = new tf();
    /** The app handed to each request. */
    public final h a_3 = new h();
    /** A string setting handed to each request; unused here. */
    public String i;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /** Signs out. */
    public void c() { f = null; }
}
