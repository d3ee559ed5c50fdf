/*
 * Credits a won bonus. The a callback parses the balance shown in balanceText and adds
 * bonus.result. It writes the sum, with eight decimals, to the balance child under Litecoin/uid
 * and back into the text view. It then hands a win message to b_2, plays winSound, stores
 * fecha_bonus once, resets giros_ruleta to 0 and starts the countdown.
 */
package app.listeners;

import android.widget.Toast;

import com.pridevex.litecoinfaucet.Bonus;
import com.pridevex.litecoinfaucet.R;

import app.prefs.Prefs;

import d.c.b.a.a.o;

import java.util.Locale;

public class BonusWinCallback implements o {
    public final Bonus bonus;
    public BonusWinCallback(Bonus bonus){this.bonus = bonus;}

    @Override
    public void a(d.c.b.a.a.e0.a rewardItem) {
        // Double.valueOf accepts only a dot as decimal separator, so a balance shown with a comma
        // is rewritten first.
        String s = bonus.balanceText.getText().toString();if(s.contains(",")){bonus.balanceText.setText(s.replace(',','.'));}
        double balance = Double.valueOf(bonus.balanceText.getText().toString());
        double nuevobalance = balance + Double.valueOf(bonus.result);
        // Locale.US keeps the dot: a balance of 0.00001000 plus a result of "0.00000500" gives
        // "0.00001500".
        String newbalance = String.format(Locale.US, "%.8f",nuevobalance);
        bonus.databaseRef = bonus.database.d("Litecoin");
        bonus.databaseRef.c(bonus.uid).c("balance").e(newbalance);
        bonus.balanceText.setText(""+newbalance);
        String messagetoast = bonus.getString(R.string.youwin)+" "+bonus.result+" LTC";
        new e.a.a.a.b_2(bonus, messagetoast, Toast.LENGTH_SHORT,R.style.mytoast2).a();
        bonus.sp.play(bonus.winSound,1,1,1,0,1);
        // "vacio" marks an unset value, so only the first win stores one.
        if(Prefs.getString(bonus.getApplicationContext(),"fecha_bonus").equals("vacio")){
            Prefs.putString(bonus.getApplicationContext(),"fecha_bonus",""+d.c.d.n.f().l);}

        Prefs.putInt(bonus.getApplicationContext(),"giros_ruleta", 0);
        bonus.startCountdown();
    }
}
