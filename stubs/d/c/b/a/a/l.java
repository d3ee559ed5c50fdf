// Stand-in for the ads SDK's load error (obfuscated d.c.b.a.a.l), which can't be had here.
package d.c.b.a.a;

public class l {
}
