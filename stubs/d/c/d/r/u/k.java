// Stand-in for the realtime database SDK's server clock (obfuscated; name chosen here), which can't be had here.
package d.c.d.r.u;

public final class k {
    /** The server time in ms (here the local clock). */
    public long a() { return System.currentTimeMillis(); }
}
