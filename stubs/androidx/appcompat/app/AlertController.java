// Stand-in for the support library's AlertController, which can't be had here: b_2 is a dialog's parameter block.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        /** Custom title view. */
        public View e;
        /** Custom content view. */
        public View k;
        /** Positive button text. */
        public CharSequence f;
        /** Positive button listener. */
        public DialogInterface.OnClickListener g;
    }
}
