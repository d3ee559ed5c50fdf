// Stand-in for the support library's activity base (obfuscated c.b.c.j), which can't be had here:
// a plain android.app.Activity whose x() gives the screen's action bar.
package c.b.c;

import android.app.Activity;

public class j extends Activity {
    /** The screen's action bar. */
    public a x() {
        return new a(getActionBar());
    }
}
