/*
 * Shared setup and helpers for the screen tests. Before each test, MediaPlayer gets fixed media
 * info, the shared Prefs store is cleared so it is rebuilt for this test's application, and
 * FirebaseAuth.getInstance().c() is called. The helpers create verified accounts with a given
 * balance, read database values synchronously by idling the main looper, and start screens or
 * follow the intent a screen asked for. They also click views by their shown text and read toasts.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import app.prefs.Prefs;

import d.c.b.a.g.f.ji;
import d.c.b.a.g.f.wf;
import d.c.d.p.u0;
import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.m;
import d.c.d.r.q;
import d.c.d.r.u.r0;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

// What the screens' tests share: the host's part, a signed-in account, reading the database, driving the main thread
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    @Before
    public void setUpHost() {
        // Each source reports a 1000 ms duration and no preparation delay, so players on the
        // screens can start under the test runner.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Prefs keeps its store in a static field. Clearing it makes the next call build one from
        // this test's application instead of reusing the last test's.
        Prefs.store = null;
        FirebaseAuth.getInstance().c();
    }

    /** Creates a verified account through the sign-in service; it stays signed in. Returns its uid. */
    protected static String newVerifiedAccount(String email, String password) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        ji request = new wf(email, password, null);
        request.e(new u0(auth));
        auth.e.b(request);
        auth.f.N();
        return auth.f.L();
    }

    /** A verified, signed-in account whose Litecoin node holds this balance. Returns its uid. */
    protected static String signedInWithBalance(String balance) {
        // A random address keeps accounts from different tests from colliding.
        String uid = newVerifiedAccount(UUID.randomUUID() + "@mail.test", "secret1");
        Map<String, Object> node = new HashMap<>();
        node.put("balance", balance);
        node.put("wallet", "none");
        node.put("info", "");
        // The whole Litecoin node is written at once, with the balance as a string, the way the
        // screens read it.
        i.b().d("Litecoin").c(uid).e(node);
        return uid;
    }

    protected static Object read(String path) {
        // A one-element array lets the anonymous listener hand the value back, since a captured
        // local must be effectively final.
        final Object[] value = new Object[1];
        f ref = i.b().c().c(path);
        ref.a(new r0(ref.a_3, new m(ref, new q() {
            @Override public void a(d.c.d.r.c_2 error) {}
            @Override public void b(d.c.d.r.b_2 snapshot) { value[0] = snapshot.b(); }
        }), ref.b()));
        // Idling lets the listener run before value[0] is returned. If nothing was delivered, null
        // is returned.
        idle();
        return value[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The intent may be null when a screen is started directly rather than from another
        // screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen the given one asked for, checking it is the expected one. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // getNextStartedActivity also removes the intent, so a later call sees the next screen
        // asked for.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Clicks the button that shows this text, as a user would. */
    protected static void click(Activity activity, String text) {
        // Matches the exact shown text on any TextView, which includes buttons. The first match in
        // depth-first order is clicked, then the main looper is idled so the tap's work runs.
        find(activity.getWindow().getDecorView(),
                view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())).performClick();
        idle();
    }

    /**
     * Checks the view itself before its children, so a matching parent wins over matching
     * descendants. Returns null when nothing matches.
     */
    protected static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            View found = find(((ViewGroup) view).getChildAt(n), match);
            if (found != null) return found;
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String lastToast() {
        // Trimming lets the toast be compared with resource strings whatever surrounding
        // whitespace it carries.
        return ShadowToast.getTextOfLatestToast().toString().trim();
    }
}
