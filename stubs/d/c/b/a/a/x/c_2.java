// Stand-in for the ads SDK's initialization listener (obfuscated d.c.b.a.a.x.c_2), which can't be had here.
package d.c.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
