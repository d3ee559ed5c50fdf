// Stand-in for the ads SDK's initialization status (obfuscated d.c.b.a.a.x.b_2), which can't be had here.
package d.c.b.a.a.x;

public class b_2 {
}
