/*
 * Copies the string form of snapshot.b() into the Withdraw screen's next-payout field each time b
 * is called; anything passed to a is ignored.
 */
package app.listeners;

import com.pridevex.litecoinfaucet.Withdraw;

import d.c.d.r.q;

public class NextPayoutCallback implements q {
    public final Withdraw withdraw;
    @Override
    public void a(d.c.d.r.c_2 error) {}
    @Override
    public void b(d.c.d.r.b_2 snapshot) {
        withdraw.etNextPayout.setText(snapshot.b().toString());
    }

    public NextPayoutCallback(Withdraw withdraw) { this.withdraw = withdraw; }
}
