// Stand-in for the sign-in SDK's app object (obfuscated d.c.d.h), which can't be had here: carries nothing.
package d.c.d;

public class h {
}
