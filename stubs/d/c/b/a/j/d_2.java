// Stand-in for the task library's OnFailureListener (obfuscated d.c.b.a.j.d_2).
package d.c.b.a.j;

public interface d_2 {
    void c(Exception e);
}
