// Stand-in for the ads SDK's ad error (obfuscated d.c.b.a.a.a), which can't be had here.
package d.c.b.a.a;

public class a {
}
