/*
 * Drives the lucky-number roll on MainActivity. The roll runs on its own thread, home.win, which
 * posts updates to home.handler. When it ends, the five digit fields spell cntacierto zero-padded
 * and the balance grows by an amount chosen from that number. A second roll inside the cooldown
 * starts no thread and changes nothing.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.prefs.Prefs;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class LuckyNumberTest extends ScreenTestBase {

    /** Drives the main thread every few ms, as a device's would, until the roll's thread is done. */
    private static void settle(MainActivity home) throws InterruptedException {
        // The roll's thread posts to the main looper, so the looper must be idled here or the
        // thread's work would never run.
        while (home.win.isAlive()) {
            idle();
            Thread.sleep(3);
        }
        idle();
    }

    @Test
    public void aRollSettlesWhenTheMainThreadRunsEachUpdateAtOnce() throws Exception {
        signedInWithBalance("0.00000000");
        MainActivity home = start(MainActivity.class, null);
        // Replaces the screen's handler so each posted update blocks the rolling thread until the
        // main thread has run it.
        home.handler = new Handler(Looper.getMainLooper()) {
            // the rolling thread waits until its update has run, as on a main thread that is never late
            @Override public boolean sendMessageAtTime(Message update, long when) {
                CountDownLatch ran = new CountDownLatch(1);
                Runnable work = update.getCallback();
                // The update is wrapped in a new message whose callback runs it and then releases
                // the latch, so the wait below ends only after the work is done.
                boolean posted = super.sendMessageAtTime(Message.obtain(this, () -> { work.run(); ran.countDown(); }), when);
                // The rolling thread blocks here while the test thread, looping in settle, idles
                // the looper and runs the update.
                try { ran.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                return posted;
            }
        };
        home.findViewById(R.id.btnRoll).performClick();
        settle(home);
        assertTrue(home.cntacierto > 0);
        assertEquals(View.VISIBLE, home.luckyNumberLayout.getVisibility());
    }

    @Test
    public void aRollPaysWhatItsNumberEarnsThenTheCooldownRefusesAnother() throws Exception {
        String uid = signedInWithBalance("0.00001000");
        MainActivity home = start(MainActivity.class, null);
        assertEquals("0.00001000", text(home, R.id.etBalancewithdraw));

        home.findViewById(R.id.btnRoll).performClick();
        settle(home);
        String digits = text(home, R.id.etNumber1) + text(home, R.id.etNumber2) + text(home, R.id.etNumber3)
                + text(home, R.id.etNumber4) + text(home, R.id.etNumber5);
        // For example, cntacierto 42 must read "00042" across the five fields.
        assertEquals(String.format("%05d", home.cntacierto), digits);
        // Numbers up to 9885 earn 1.25E-6 and higher ones earn 1.25E-5. From 0.00001000, a low
        // number gives "0.00001125".
        double earned = home.cntacierto <= 9885 ? 1.25E-6 : 1.25E-5;
        String balance = String.format("%.8f", 0.00001 + earned);
        assertEquals(balance, text(home, R.id.etBalancewithdraw));
        assertEquals(balance, read("Litecoin/" + uid + "/balance"));
        String rolledAt = Prefs.getString(home, "fecha_lucky_number");
        assertTrue(Long.parseLong(rolledAt) > 0);
        assertEquals(View.VISIBLE, home.luckyNumberLayout.getVisibility());

        Thread first = home.win;
        home.findViewById(R.id.btnRoll).performClick();
        idle();
        assertEquals(home.getString(R.string.wait), lastToast());
        // Being refused, the second tap starts no new thread, so home.win is still the finished
        // first one.
        assertEquals(first, home.win);
        assertFalse(first.isAlive());
        assertEquals(balance, read("Litecoin/" + uid + "/balance"));
        // The cooldown timestamp is kept from the first roll, not moved by the refused tap.
        assertEquals(rolledAt, Prefs.getString(home, "fecha_lucky_number"));
    }
}
