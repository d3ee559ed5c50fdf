// Stand-in for the SDK's precondition checks (obfuscated d.c.b.a.d.m.r), which can't be had here.
package d.c.b.a.d.m;

public final class r {
    /** Returns s; throws IllegalArgumentException when it is null or empty. */
    public static String e(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }
}
