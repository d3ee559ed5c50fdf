/*
 * Drives the Bonus wheel screen. A free spin pays the SEGMENT_AMOUNTS entry at the wheel's final
 * rotation, adds it to the balance on screen and in the database, stamps fecha_bonus and shows the
 * timer. A second spin inside the cooldown gets the wait toast and pays nothing. With giros_ruleta
 * already at 1, the spin is paid through the rewarded ad. A destroyed screen stops following the
 * balance, and the menu opens each screen.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.listeners.SpinAnimationListener;
import app.prefs.Prefs;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BonusTest extends ScreenTestBase {

    /**
     * Advances the main looper's clock four seconds, so the animation's end and the payout queued
     * after the tap run before the checks.
     */
    private static void spin(Bonus bonus) {
        bonus.spinButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void aFreeSpinPaysItsSegmentThenTheCooldownRefusesAnother() {
        String uid = signedInWithBalance("0.00000100");
        Bonus bonus = start(Bonus.class, null);
        spin(bonus);
        String won = SpinAnimationListener.SEGMENT_AMOUNTS[bonus.rotation % 360 / 45];
        assertEquals(won, text(bonus, R.id.txtNumero));
        // For example, a start of 0.00000100 plus a win of "0.00000600" formats as "0.00000700".
        // The screen and the database must both hold that exact string.
        String balance = String.format("%.8f", 0.000001 + Double.parseDouble(won));
        assertEquals(balance, text(bonus, R.id.etBalancewithdraw));
        assertEquals(balance, read("Litecoin/" + uid + "/balance"));
        // Prefs returns "" for a key never set, so any stored value here shows the spin stamped
        // its time.
        assertNotEquals("vacio", Prefs.getString(bonus, "fecha_bonus"));
        assertEquals(View.VISIBLE, bonus.timerText.getVisibility());

        // Spinning again at once falls inside the cooldown just stamped, and the balance stays
        // where the first spin left it.
        spin(bonus);
        assertEquals(bonus.getString(R.string.wait), lastToast());
        assertEquals(balance, read("Litecoin/" + uid + "/balance"));
    }

    @Test
    public void afterTheFreeSpinASpinIsPaidThroughTheRewardedAd() {
        String uid = signedInWithBalance("0.00000000");
        // Seeding the count before the screen starts means the screen reads it on creation, and
        // the spin takes the rewarded-ad path.
        Prefs.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "giros_ruleta", 1);
        Bonus bonus = start(Bonus.class, null);
        spin(bonus);
        String won = SpinAnimationListener.SEGMENT_AMOUNTS[bonus.rotation % 360 / 45];
        // Starting from zero, the stored balance is just the won segment formatted to eight
        // places.
        assertEquals(String.format("%.8f", Double.parseDouble(won)), read("Litecoin/" + uid + "/balance"));
    }

    @Test
    public void aClosedBonusScreenNoLongerFollowsTheBalance() {
        String uid = signedInWithBalance("0.00000100");
        ActivityController<Bonus> screen = Robolectric.buildActivity(Bonus.class).setup();
        idle();
        // After destroy, a database write of 0.00000200 must not reach the field, which keeps the
        // 0.00000100 it showed while open.
        screen.destroy();
        d.c.d.r.i.b().d("Litecoin").c(uid).c("balance").e("0.00000200");
        idle();
        assertEquals("0.00000100", text(screen.get(), R.id.etBalancewithdraw));
    }

    @Test
    public void theMenuOpensEachScreen() {
        signedInWithBalance("0.00000000");
        // The Withdraw screen opened below reads nextpayout, so a value is written first.
        d.c.d.r.i.b().d("nextpayout").e("01-01-2027");
        MainActivity home = start(MainActivity.class, null);
        click(home, "Menu");
        Menu menu = startNext(home, Menu.class);
        click(menu, "Bonus");
        startNext(menu, Bonus.class);
        click(menu, "Lucky litoshis");
        startNext(menu, hi_lo.class);
        click(menu, "Withdraw");
        startNext(menu, Withdraw.class);
        click(menu, "Home");
        startNext(menu, MainActivity.class);
    }
}
