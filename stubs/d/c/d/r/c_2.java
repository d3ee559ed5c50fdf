// Stand-in for the realtime database SDK's database error (obfuscated d.c.d.r.c_2), which can't be had here.
package d.c.d.r;

public class c_2 {
}
