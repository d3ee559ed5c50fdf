// Stand-in for the support library's alert dialog (obfuscated c.b.c.g), which can't be had here:
// its builder g.a fills AlertController.b_2 and builds the platform's android.app.AlertDialog from it.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {
    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** Builds the dialog: custom title e, content view k, positive button f with listener g. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setCustomTitle(a.e)
                    .setView(a.k)
                    .setPositiveButton(a.f, a.g)
                    .create();
        }
    }
}
