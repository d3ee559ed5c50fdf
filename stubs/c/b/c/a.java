// Stand-in for the support library's action bar (obfuscated c.b.c.a): wraps the platform's action bar.
package c.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the bar. */
    public void c() {
        if (bar != null) bar.hide();
    }
}
