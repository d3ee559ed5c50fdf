/*
 * Plays the lucky-litoshis game on the hi_lo screen and checks each play against the database. A
 * win is 100 to 900 litoshis in steps of 100, and the play count in jugadas goes down by one per
 * play. Once the count reaches 0, further plays get the wait toast. When fecha is more than three
 * hours old, the count refills to 5.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.prefs.Prefs;

import org.junit.Test;

public class LuckyLitoshisTest extends ScreenTestBase {

    /** Plays once and drives the main thread until the reels are back; returns the litoshis won. */
    private static long play(hi_lo game, String uid) throws InterruptedException {
        // Balances are kept as strings of LTC. Scaling by 1e8 and rounding turns "0.00000300" into
        // 300 litoshis without floating-point leftovers.
        long before = Math.round(Double.parseDouble((String) read("Litecoin/" + uid + "/balance")) * 1e8);
        click(game, "Spin");
        long deadline = System.currentTimeMillis() + 10000;
        // spinButton is disabled while the reels turn. The loop keeps idling the main thread until
        // it is enabled again, and fails after ten seconds of wall-clock time.
        while (!game.spinButton.isEnabled()) {
            assertTrue("the play never ended", System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(5);
        }
        idle();
        String balance = (String) read("Litecoin/" + uid + "/balance");
        assertEquals(balance, text(game, R.id.etBalanceLuckyNumber));
        return Math.round(Double.parseDouble(balance) * 1e8) - before;
    }

    @Test
    public void aPlayPaysItsReelAndCountsThePlaysDown() throws Exception {
        String uid = signedInWithBalance("0.00000000");
        hi_lo game = start(hi_lo.class, null);
        long won = play(game, uid);
        assertTrue(won >= 100 && won <= 900 && won % 100 == 0);
        // From a fresh store, one play leaves the count at 4.
        assertEquals("4", Prefs.getString(game, "jugadas"));
        play(game, uid);
        // the third play, which leaves two, is paid through the rewarded ad
        won = play(game, uid);
        assertTrue(won >= 100 && won <= 900 && won % 100 == 0);
        assertEquals("2", Prefs.getString(game, "jugadas"));
    }

    @Test
    public void whenThePlaysRunOutTheCooldownRefusesAnotherUntilItEnds() throws Exception {
        String uid = signedInWithBalance("0.00000000");
        Prefs.putString(org.robolectric.RuntimeEnvironment.getApplication(), "jugadas", "1");
        hi_lo game = start(hi_lo.class, null);
        assertTrue(play(game, uid) > 0);
        assertEquals("0", Prefs.getString(game, "jugadas"));
        assertEquals(View.VISIBLE, game.timeText.getVisibility());

        // A refused play changes no balance, so play returns 0.
        assertEquals(0, play(game, uid));
        assertEquals(game.getString(R.string.wait), lastToast());

        // three hours later the plays refill
        Prefs.putString(game, "fecha", "" + (d.c.d.n.f().l - 10801));
        click(game, "Spin");
        assertEquals(game.getString(R.string.fivemoves), lastToast());
        assertEquals("5", Prefs.getString(game, "jugadas"));
    }
}
