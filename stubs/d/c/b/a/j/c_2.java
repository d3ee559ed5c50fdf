// Stand-in for the task library's OnCompleteListener (obfuscated d.c.b.a.j.c_2).
package d.c.b.a.j;

public interface c_2<T> {
    void a(g<T> task);
}
