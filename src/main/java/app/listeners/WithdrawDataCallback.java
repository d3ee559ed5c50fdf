/*
 * Fills the withdraw screen from a data snapshot, while a ignores errors. b shows the wallet and
 * balance, and shows the info text in green when it is non-empty. It empties the adapter's items
 * and rebuilds withdrawList from the Retiros children. It then attaches a vertical layout manager
 * and the adapter. Finally, it shows the withdraw button only when the balance exceeds 0.0005.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridevex.litecoinfaucet.R;
import com.pridevex.litecoinfaucet.Withdraw;

import app.listeners.withdrawals.WithdrawAdapter;
import app.listeners.withdrawals.Withdrawal;

import d.c.d.r.a$a;
import d.c.d.r.q;

import java.util.Iterator;

public class WithdrawDataCallback implements q {
    public final Withdraw withdraw;
    @Override
    public void a(d.c.d.r.c_2 error) {}
    @Override
    public void b(d.c.d.r.b_2 snapshot) {
        withdraw.tvWallet.setText(snapshot.a("wallet").b().toString());
        withdraw.etBalancewithdraw.setText(snapshot.a("balance").b().toString());
        String info = snapshot.a("info").b().toString();
        if(!info.isEmpty()){
            withdraw.tvInfo.setText(snapshot.a("info").b().toString());
            withdraw.tvInfo.setTextColor(Color.GREEN);
            withdraw.tvInfo.setVisibility(View.VISIBLE);
        }else{
            withdraw.tvInfo.setVisibility(View.INVISIBLE);
        }
        WithdrawAdapter adapter = withdraw.retiroAdapter;
        // The size is read before clear, so the removed range 0 to size can still be reported
        // through a.c.
        int size = adapter.items.size();
        adapter.items.clear();
        adapter.a.c(0,size);
        d.c.d.r.b_2 retiros = snapshot.a("Retiros");
        // The iterator over Retiros' a_3 is wrapped in d.c.d.r.a and a$a to step through the
        // children as b_2 values.
        Iterator<d.c.d.r.w.m> ite = retiros.a_3.iterator();
        d.c.d.r.a childIterable = new d.c.d.r.a(retiros,ite);
        a$a childIterator = new a$a(childIterable);
        while(childIterator.hasNext()) {
            d.c.d.r.b_2 nextChild = childIterator.next();
            // Any exception while reading a child drops only that entry, and the loop moves on to
            // the next one.
            try{
                String amount = nextChild.a("valor").b().toString();
                String date = nextChild.a("fecha").b().toString();
                String status = nextChild.a("status").b().toString();
                Withdrawal payout = new Withdrawal(amount, date, status);
                withdraw.withdrawList.add(payout);
            }catch(Exception e){}
        }
        LinearLayoutManager llm = new LinearLayoutManager(withdraw.getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        withdraw.rvWithdraw.setLayoutManager(llm);
        withdraw.rvWithdraw.setAdapter(withdraw.retiroAdapter);

        // Double.valueOf needs a dot as decimal separator, so commas are replaced first.
        String s = withdraw.etBalancewithdraw.getText().toString();if(s.contains(",")){withdraw.etBalancewithdraw.setText(s.replace(',','.'));}
        double balance = Double.valueOf(withdraw.etBalancewithdraw.getText().toString());
        // No locale is given, so the eight-decimal text uses the default locale's separator; in a
        // dot locale, 0.0003 shows as 0.00030000.
        String format = String.format("%.8f",balance);
        // Strict test: a balance of exactly 0.0005 takes the else branch and hides the button.
        if(balance > 0.0005){
            withdraw.etNextPayoutmsg1.setText(withdraw.getString(R.string.morethan)+" 0.00050000 LTC");
            withdraw.etNextPayoutmsg2.setText(withdraw.getString(R.string.canwithdraw));
            withdraw.btnWithdraw.setVisibility(View.VISIBLE);
        }else{
            withdraw.etNextPayoutmsg1.setText(withdraw.getString(R.string.currentbalance)+ " " + format + " LTC");
            withdraw.etNextPayoutmsg2.setText(withdraw.getString(R.string.wepay)+ " 0.00050000 "+withdraw.getString(R.string.everysat));
            withdraw.btnWithdraw.setVisibility(View.INVISIBLE);
            withdraw.btnWithdraw.setEnabled(true);
        }
    }

    public WithdrawDataCallback(Withdraw withdraw) { this.withdraw = withdraw; }
}
