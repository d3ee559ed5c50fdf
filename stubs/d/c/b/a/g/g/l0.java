// Stand-in for an obfuscated enum (d.c.b.a.g.g.l0), which can't be had here: only its name() is used.
package d.c.b.a.g.g;

public enum l0 {
    a, b
}
