/*
 * The a callback ignores the reward item and credits the stored amount to the given hi_lo through
 * hi_lo.addWinnings.
 */
package app.listeners;

import com.pridevex.litecoinfaucet.hi_lo;

import d.c.b.a.a.o;

public class GameAmountCallback implements o {
    public final hi_lo game;
    public final int amount;

    public GameAmountCallback(hi_lo game, int amount) {
        this.game = game;
        this.amount = amount;
    }

    @Override
    public void a(d.c.b.a.a.e0.a rewardItem) {
        hi_lo.addWinnings(game, amount);
    }

}
