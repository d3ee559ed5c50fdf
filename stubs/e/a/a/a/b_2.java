// Stand-in for a styled-toast library (obfuscated e.a.a.a.b_2), which can't be had here:
// an Android Toast whose text view takes its background and text colour from the given style.
package e.a.a.a;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class b_2 {
    private final Toast toast;

    public b_2(Context context, CharSequence text, int duration, int styleRes) {
        toast = Toast.makeText(context, text, duration);
        TextView view = new TextView(context, null, 0, styleRes);
        view.setText(text);
        view.setPadding(32, 16, 32, 16);
        toast.setView(view);
    }

    /** Shows the toast. */
    public void a() {
        toast.show();
    }
}
