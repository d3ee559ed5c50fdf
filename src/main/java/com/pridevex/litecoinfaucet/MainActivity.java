/*
 * Runs a lucky-number roll screen that keeps a one-hour cooldown and shows the user's balance.
 * onCreate finds the views, loads the win sound and requests an ad. It keeps a loading dialog up
 * until the listener on the "Litecoin"/UserId node reports data or an error, then resumes the
 * cooldown from the start time saved in Prefs under "fecha_lucky_number". The Roll listener starts
 * a LuckyNumberRunnable thread only while that pref is "vacio". addWinnings adds a prize to the
 * shown balance, writes it back and plays the sound. onDestroy removes the listener, cancels the
 * timer and releases the sound pool.
 */
package com.pridevex.litecoinfaucet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.LuckyNumberRunnable;
import app.prefs.Prefs;

import c.b.c.j;

import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;

import d.c.b.a.g.a.q1;
import d.c.d.n;
import d.c.d.p.p;
import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.o;
import d.c.d.r.q;
import d.c.d.r.u.r0;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MainActivity extends j {

    //variables para firebase
    public FirebaseAuth auth;
    public i database;
    public f dbReference;
    public TextView balanceText;
    public TextView timeText;
    public ProgressBar progressBar2;
    public View luckyNumberLayout;
    public AdView adView;

    public String UserId;
    public ProgressDialog pdialog;
    public SoundPool soundPool;
    public int winSound;
    public o mPostReference;
    public q postListener;
    public CountDownTimer countDownTimer;
/**
 * Takes the activity as a parameter so callers outside the instance can credit a prize. The new
 * total is built from the balance text on screen, not read from the database. It sets view text,
 * so it must be called on the UI thread.
 */
public static void addWinnings(final MainActivity activity, final double valor_ganado, final String valor)
{
    String valorltc= activity.balanceText.getText().toString();
    // Turns a comma decimal separator into a dot so Double.valueOf can parse it, e.g. "0,00000100"
    // becomes "0.00000100".
    if (valorltc.contains(",")) {
        activity.balanceText.setText(valorltc.replace(",", "."));
    }
    // Double.valueOf throws NumberFormatException if the text is not a number.
    final double valorBalance= Double.valueOf(activity.balanceText.getText().toString());
    // Locale.US forces a dot and eight decimals, e.g. 0.00000100 + 0.00000050 gives "0.00000150".
    // The result is stored and shown as a string.
    String total = String.format(Locale.US, "%.8f", valorBalance+valor_ganado);


    // Reassigns the shared dbReference field, which onCreate also reassigns.
    activity.dbReference = activity.database.d("Litecoin");
    activity.dbReference.c(activity.UserId).c("balance").e(total);
    activity.balanceText.setText(total+"");
    // valor is only the prize text for the toast. The arithmetic uses valor_ganado.
    e.a.a.a.b_2 toast2 = new e.a.a.a.b_2(activity.getApplicationContext(), activity.getString(R.string.youwin) + " " + valor + " LTC", Toast.LENGTH_SHORT, R.style.mytoast2);
    toast2.a();
    activity.soundPool.play(activity.winSound, 1, 1, 1, 0, 1);
}
    public String fecha_register;
    /**
     * Restores the cooldown. The pref holds a start value as a string, and "vacio" or "" means no
     * cooldown. Elapsed seconds are the field l minus that value. Example: stored 1000 and l =
     * 1600 give progreso 600, restante 3000, and a 3,000,000 ms timer.
     */
    public final void timercall()
    {
        String fecha_sharepreferences = Prefs.getString(getApplicationContext(), "fecha_lucky_number");
        if (!fecha_sharepreferences.equals("vacio") && !fecha_sharepreferences.equals("")) {
            n mFechaActual = n.f();
            // Long.parseLong throws if the pref holds anything other than "vacio", "" or a number.
            float progreso = mFechaActual.l-Long.parseLong(Prefs.getString(getApplicationContext(), "fecha_lucky_number"));
            /*                       barra de progreso                                 */
            progressBar2.setMax(3600);
            progressBar2.setProgress((int) progreso);
            int restante = 3600 - (int) progreso;
            // Once more than 3600 seconds have passed, the cooldown is cleared with no timer, so
            // the next Roll click is allowed.
            if(progreso>3600)
            {
                Prefs.putString(getApplicationContext(), "fecha_lucky_number", "vacio");
            }
            else {
                // restante * 1000 is int arithmetic. Its largest value here is 3,600,000, which
                // fits.
                countDownTimer = new CountDownTimer(restante * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rebuilds elapsed seconds from the time left so the bar keeps filling
                        // toward 3600.
                        progressBar2.setProgress(3600 - (int) (millisUntilFinished / 1000));
                        // Shows the time left as mm:ss, with whole hours removed. For example,
                        // 125000 ms shows "02:05".
                        timeText.setText(String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                        java.util.concurrent.TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        java.util.concurrent.TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    @Override
                    public void onFinish() {
                        // Resetting to "vacio" is what lets the next Roll click through.
                        Prefs.putString(getApplicationContext(), "fecha_lucky_number", "vacio");
                    }
                }.start();
            }
        }
    }

    public Button Roll;
    public TextView etNumber1;
    public TextView etNumber2;
    public TextView etNumber3;
    public TextView etNumber4;
    public TextView etNumber5;
    public String acertado;
    public  int cntacierto;
    public Random random;
public void btnMenu(View v) {
    Intent intent = new Intent(getApplicationContext(), Menu.class);
    startActivity(intent);
}
public Handler handler;

    /**
     * Views must be found before timercall and the balance listener run, because both write to
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        x().c();
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        winSound = soundPool.load(this, R.raw.tonoganar, 0);
        q1.a().b(this, null, null);
        adView = findViewById(R.id.adView);
        final d.c.b.a.a.f.a builder = new d.c.b.a.a.f.a();
        final d.c.b.a.a.f adRequest = new d.c.b.a.a.f(builder);
        adView.a(adRequest);
        Roll = this.findViewById(R.id.btnRoll);
        Roll.setOnClickListener(roll);
        etNumber1 = this.findViewById(R.id.etNumber1);
        etNumber2 = this.findViewById(R.id.etNumber2);
        etNumber3 = this.findViewById(R.id.etNumber3);
        etNumber4 = this.findViewById(R.id.etNumber4);
        etNumber5 = this.findViewById(R.id.etNumber5);
        progressBar2 = this.findViewById(R.id.progressBar2);
        balanceText = this.findViewById(R.id.etBalancewithdraw);
        timeText = findViewById(R.id.tvCronometro);
        luckyNumberLayout = findViewById(R.id.luckyNumberLayout);
        pdialog = new ProgressDialog(this);
        //================= Base de datos ==============
        auth = FirebaseAuth.getInstance();
        database=i.b();
        dbReference = database.c();
        p user = auth.f;
        UserId = user.L();
        pdialog.setMessage(getString(R.string.loading));
        pdialog.setCanceledOnTouchOutside(false);
        // Closed by either callback of postListener, so a database error does not leave the dialog
        // open.
        pdialog.show();
//===============================================================================
        /*                      Mostrar balance                                 */
        mPostReference = dbReference.c("Litecoin").c(UserId);
        postListener = new q() {
            @Override
            public void b(d.c.d.r.b_2 dataSnapshot) {

                // Shows the "balance" child of the snapshot as text. addWinnings later parses that
                // text.
                balanceText.setText(dataSnapshot.a("balance").b().toString());
                pdialog.dismiss();
            }
            @Override
            public void a(d.c.d.r.c_2 databaseError) {
                pdialog.dismiss();
            }
        };
        // The same postListener instance is passed to removal in onDestroy.
        mPostReference.a(new r0(mPostReference.a_3, postListener, mPostReference.b()));
/*=========================================================================*/
        fecha_register = Prefs.getString(getApplicationContext(), "fecha_lucky_number");
        // An empty value becomes "vacio" so the Roll check, which tests only for "vacio", allows a
        // first roll.
        if(fecha_register.equals(""))
        {
            Prefs.putString(getApplicationContext(), "fecha_lucky_number", "vacio");
        }
        timercall();
        /*******************************************************************/
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle triggers this. If "cantLogin" is absent, getInt returns 0, so 1 is
        // written. The balance is also reset to "0.00000000".
        if (bundle != null) {
            int cantlogin = bundle.getInt("cantLogin");
            cantlogin++;
            //inicia el cantLogin sumándolo en la BD cuando se entra al MainActivity
            dbReference = database.d("Users");
            dbReference.c(UserId).c("cantLogin").e(cantlogin);
            dbReference = database.d("Litecoin");
            dbReference.c(UserId).c("balance").e("0.00000000");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPostReference.d(postListener);
        // Null when no cooldown was active at creation.
        if (countDownTimer != null) countDownTimer.cancel();
        soundPool.release();
    }

    public Thread win;
    public View.OnClickListener roll;
    {
        acertado = "";
        handler = new Handler();
        random = new Random();

        roll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "vacio" allows a roll. Any other value, including a saved start time, shows
                // the wait toast.
                String fechaActual = Prefs.getString(getApplicationContext(), "fecha_lucky_number");
                if (fechaActual.equals("vacio")) {
                    win = new Thread(new LuckyNumberRunnable(MainActivity.this));
                    win.start();
                }else
                {
                    new e.a.a.a.b_2(MainActivity.this, getString(R.string.wait), Toast.LENGTH_SHORT, R.style.mytoast).a();
                }
            }
        };
    }
    public  int pendingUpdates = 0;

}
