/*
 * When a runs, clears the hi_lo game's rewardedAd and calls loadRewardedAd for a new one; c only
 * clears it, and b ignores its argument.
 */
package app.listeners;

import com.pridevex.litecoinfaucet.hi_lo;

public class GameDismissListener extends d.c.b.a.a.k {

    public final hi_lo game;
    @Override
    public void a(){game.rewardedAd = null; game.loadRewardedAd();}
    @Override
    public void b(d.c.b.a.a.a adError) {}
    @Override
    public void c(){game.rewardedAd = null;}

    public GameDismissListener(hi_lo game) { this.game = game; }

}
