// Stand-in for an obfuscated library class (c.l.b.m), which can't be had here: only used as a type.
package c.l.b;

public class m {
}
