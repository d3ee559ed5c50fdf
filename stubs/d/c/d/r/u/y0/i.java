// Stand-in for the realtime database SDK's push-id state (obfuscated d.c.d.r.u.y0.i), which can't be had here.
package d.c.d.r.u.y0;

import java.util.Random;

public class i {
    /** Random source for push ids. */
    public static final Random a = new Random();
    /** Time of the last push id (guarded by i.class). */
    public static long b;
    /** The last 12 random characters. */
    public static final int[] c = new int[12];
}
