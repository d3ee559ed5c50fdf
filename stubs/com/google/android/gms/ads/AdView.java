// Stand-in for the ads SDK's banner view, which can't be had here: a placeholder that shows the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    /** Loads a banner for the request: here the placeholder just stays shown. */
    public void a(d.c.b.a.a.f request) {
        setVisibility(VISIBLE);
    }
}
