// Stand-in for the ads SDK's reward item (obfuscated d.c.b.a.a.e0.a), which can't be had here.
package d.c.b.a.a.e0;

public class a {
}
