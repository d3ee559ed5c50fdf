// Stand-in for the realtime database SDK's query spec (obfuscated; name chosen here), which can't be had here.
package d.c.d.r.u;

public final class j {
    final l path;

    public j(l path) { this.path = path; }
}
