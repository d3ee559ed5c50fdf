// Stand-in for the task library's OnSuccessListener (obfuscated d.c.b.a.j.e_2).
package d.c.b.a.j;

public interface e_2<T> {
    void d(T result);
}
