/*
 * When a runs, clears the Bonus instance's rewardedAd and calls loadRewardedAd for a new one; c
 * only clears it, and b ignores its argument.
 */
package app.listeners;

import com.pridevex.litecoinfaucet.Bonus;

public class BonusDismissListener extends d.c.b.a.a.k {
    public final Bonus bonus;
    @Override
    public void a(){bonus.rewardedAd = null;bonus.loadRewardedAd();}
    @Override
    public void b(d.c.b.a.a.a adError) {}
    @Override
    public void c(){bonus.rewardedAd = null;}

    public BonusDismissListener(Bonus bonus) { this.bonus = bonus; }
}
