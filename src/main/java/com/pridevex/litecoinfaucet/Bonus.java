/*
 * Runs a bonus wheel screen. It mirrors the user's Litecoin balance from the realtime database,
 * spins a weighted wheel when the button is pressed, and enforces a one-hour wait between spins
 * using a value stored in preferences. The preference "fecha_bonus" is the shared state: "vacio"
 * means a spin is allowed, and any other value is parsed as the moment the wait began. onCreate
 * wires the views, the balance listener, the ads and the click handler, then normalizes the
 * preference, starts any pending countdown and requests a rewarded ad. spinWheel picks the landing
 * angle and hands the animation to SpinAnimationListener, and onDestroy tears down the listener,
 * the timer and the sound pool.
 */
package com.pridevex.litecoinfaucet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;

import app.listeners.SpinAnimationListener;
import app.prefs.Prefs;

import d.c.b.a.a.l;
import d.c.b.a.g.a.q1;
import d.c.d.n;
import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.o;
import d.c.d.r.q;
import d.c.d.r.u.r0;

import util.text.StringHelper;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Bonus extends j {

    public i database;
    public f databaseRef;
    public FirebaseAuth auth;
    public TextView balanceText;
    public Button spinButton;
    public TextView numberText;
    public TextView timerText;
    public String uid;
    public ProgressDialog progressDialog;
    public AdView adView;

    public Random random;
    /**
     * Target angle of the most recent spin, as given to RotateAnimation; spinWheel reduces it
     * modulo 360 to get the next spin's start angle.
     */
    public int rotation = 0;
    public int startRotation = 0;
    /**
     * Returned by spinWheel, which never assigns it itself.
     */
    public String result = "";
    public ImageView wheelImage;

    /**
     * Read once in onCreate to detect an empty preference; the click handler and startCountdown
     * re-read the preference directly instead.
     */
    public String lastBonusDate;

    /**
     * Pool created with room for three streams at once; winSound keeps the load id of the win
     * clip, and onDestroy releases the pool.
     */
    public SoundPool sp;
    public int winSound;
    /**
     * Both are kept as fields so that onDestroy can unregister exactly this listener from exactly
     * this reference.
     */
    public o balanceRef;
    public q balanceListener;
    /**
     * Stays null until startCountdown builds a timer, which is why onDestroy checks it before
     * cancelling.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);

        x().c();
        sp = new android.media.SoundPool(3,android.media.AudioManager.STREAM_MUSIC, 0);
        winSound = sp.load(this,R.raw.tonoganar,0);

        progressDialog = new ProgressDialog(this);
        balanceText = findViewById(R.id.etBalancewithdraw);

        timerText = findViewById(R.id.etTemporizadorBonus);
        auth = FirebaseAuth.getInstance();
        database = i.b();
        databaseRef = database.c();
        // Needs a signed-in user, because auth.f is dereferenced without a check.
        uid = auth.f.L();

        // The dialog stays up until the balance listener gets its first data or an error, and
        // touching outside it does not cancel it.
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Keep the balance text in sync with the user's database entry
        balanceRef = databaseRef.c("Litecoin").c(uid);
        balanceListener = new q() {
            @Override
            public void b(d.c.d.r.b_2 dataSnapshot) {
                // Both the data and the error path dismiss the dialog, so loading ends either way;
                // later snapshots only refresh the balance text.
                balanceText.setText(dataSnapshot.a("balance").b().toString());
                progressDialog.dismiss();
            }

            @Override
            public void a(d.c.d.r.c_2 databaseError) { progressDialog.dismiss(); }
        };
        // Registers balanceListener on balanceRef, and onDestroy removes this same instance.
        balanceRef.a(new r0(balanceRef.a_3, balanceListener, balanceRef.b()));

        spinButton = findViewById(R.id.btnGirarLuckyLitoshis);
        wheelImage = findViewById(R.id.imagenRoulete);
        numberText = findViewById(R.id.txtNumero);

        // The initialization callback ignores its status, and the banner request below is sent
        // without waiting for it.
        d.c.b.a.a.x.c_2 initListener = new d.c.b.a.a.x.c_2() {
            @Override
            public void a(d.c.b.a.a.x.b_2 initializationStatus) {
            }
        };
        q1.a().b(this, null, initListener);


        adView = findViewById(R.id.adView2);
        // The banner request is built from a default builder with no extra options.
        d.c.b.a.a.f.a builder = new d.c.b.a.a.f.a();
        d.c.b.a.a.f adRequest = new d.c.b.a.a.f(builder);
        adView.a(adRequest);

        random = new Random();

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is read at click time, so a countdown that has ended (its
                // onFinish writes "vacio") unlocks the wheel without restarting the screen.
                String fecha = Prefs.getString(getApplicationContext(), "fecha_bonus");
                if (fecha.equals("vacio")) {
                    // First spin is free; later spins need a loaded rewarded ad
                    int giros = Prefs.getInt(getApplicationContext(), "giros_ruleta");
                    // A stored 0 means the free spin is still unused: it spins with plus false and
                    // then stores 1, so every later spin must take the rewarded-ad branch.
                    if (giros == 0) {
                        Bonus.spinWheel(Bonus.this, false);
                        Prefs.putInt(getApplicationContext(), "giros_ruleta", 1);
                    }
                    else if (rewardedAd != null) {
                        // This branch is reached only when a rewarded ad has loaded; without one,
                        // a click after the free spin does nothing.
                        Bonus.spinWheel(Bonus.this, true);
                    }
                } else {
                    // Any stored value other than "vacio" means a wait is running, so the click
                    // only shows a short toast.
                    new e.a.a.a.b_2(Bonus.this, getString(R.string.wait), Toast.LENGTH_SHORT, R.style.mytoast).a();
                }
            }
        });

        // An empty preference is replaced with "vacio", so a first visit counts as spin-allowed
        // rather than as a running wait.
        lastBonusDate = Prefs.getString(getApplicationContext(), "fecha_bonus");

        if (lastBonusDate.equals("")) {
            Prefs.putString(getApplicationContext(), "fecha_bonus", "vacio");
        }
        timerText.setVisibility(View.INVISIBLE);
        // startCountdown must run after the normalization above, because it skips "vacio" and ""
        // and parses any other value as a number.
        startCountdown();
        loadRewardedAd();
    }

    public void btnMenu(View view){
        // Opens Menu without finishing this screen, so this screen stays on the back stack.
        Intent i=new Intent(this,Menu.class);
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops snapshots from reaching the views of a destroyed activity;
        // cancelling the timer stops onTick and onFinish, and releasing the pool frees its loaded
        // sounds.
        balanceRef.d(balanceListener);
        if (countDownTimer != null) countDownTimer.cancel();
        sp.release();
    }


    // Picks a weighted wheel segment and spins the wheel image to land on it
    public static String spinWheel(Bonus bonus, boolean plus) {
        // Starting from rotation % 360 keeps the start angle within one turn while matching the
        // angle the wheel last showed, because fillAfter left the image at rotation.
        bonus.startRotation = bonus.rotation % 360;

        // percent is uniform over 1..100 (nextInt(100) + 1) and numb is uniform over 1..10
        // (nextInt(10) + 1).
        int percent = bonus.random.nextInt((100 - 1) + 1) + 1;
        int numb = bonus.random.nextInt((10 - 1) + 1) + 1;

        // percent picks the segment: 1-9 (9%), 10-44 (35%), 45-52 (8%), 53-62 (10%), 63-68 (6%),
        // 69-73 (5%), 74-80 (7%) and 81-100 (20%). The bands cover 1..100 with no gap and numb
        // covers 1..10, so every call assigns rotation. Within a band the ten base angles step by
        // 360, so numb only adds whole turns; for example, 316, 676 and 1036 all equal 316 modulo
        // 360.
        if (percent >= 1 && percent <= 9) {
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 316);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 676);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1036);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1396);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1756);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2116);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2476);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2836);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3196);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3556);
            }
        }
        else if (percent >= 10 && percent <= 44) {
            // Every base in this band is 271 modulo 360; numb 5 gives 1711, which is 4 * 360 +
            // 271.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 271);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 631);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 991);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1351);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1711);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2071);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2431);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2791);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3151);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3511);
            }
        }
        else if (percent >= 45 && percent <= 52) {
            // Every base in this band is 226 modulo 360; numb 5 gives 1666, which is 1440 + 226.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 226);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 586);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 946);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1306);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1666);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2026);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2386);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2746);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3106);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3466);
            }
        }
        else if (percent >= 53 && percent <= 62) {
            // Every base in this band is 181 modulo 360, and the band is chosen on 10% of spins.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 181);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 541);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 901);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1261);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1621);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1981);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2341);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2701);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3061);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3421);
            }
        }
        else if (percent >= 63 && percent <= 68) {
            // Every base in this band is 135 modulo 360, and the band is chosen on 6% of spins.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 135);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 495);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 855);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1215);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1575);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1935);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2295);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2655);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3015);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3375);
            }
        }
        else if (percent >= 69 && percent <= 73) {
            // Every base in this band is 91 modulo 360, and the band is chosen on 5% of spins.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 91);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 451);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 811);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1171);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1531);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1891);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2251);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2611);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2971);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3331);
            }
        }
        else if (percent >= 74 && percent <= 80) {
            // Every base in this band is 46 modulo 360, and the band is chosen on 7% of spins.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 46);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 406);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 766);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1126);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1486);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1846);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2206);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2566);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2926);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3286);
            }
        }
        else if (percent >= 81 && percent <= 100) {
            // Every base in this band is 0 modulo 360, the most likely band at 20%. Across all
            // eight bands the bases modulo 360 are 316, 271, 226, 181, 135, 91, 46 and 0, about 45
            // degrees apart.
            if (numb == 1) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 0);
            }
            else if (numb == 2) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 360);
            }
            else if (numb == 3) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 720);
            }
            else if (numb == 4) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1080);
            }
            else if (numb == 5) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1440);
            }
            else if (numb == 6) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 1800);
            }
            else if (numb == 7) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2160);
            }
            else if (numb == 8) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2520);
            }
            else if (numb == 9) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 2880);
            }
            else if (numb == 10) {
                bonus.rotation = StringHelper.randomOffset(bonus.random, 44, 720, 3240);
            }
        }

        // The animation turns the image about its own centre (0.5 relative to itself on both
        // axes), from the current visible angle to the new absolute rotation.
        RotateAnimation animation = new RotateAnimation(
                bonus.startRotation,
                bonus.rotation,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
        );
        // It runs for 3.6 seconds and slows into its final angle; fillAfter keeps that final angle
        // on screen, which the next call's rotation % 360 relies on.
        animation.setDuration(3600);
        animation.setFillAfter(true);

        // A new MediaPlayer is created for each spin and handed to SpinAnimationListener, together
        // with the plus flag that says whether this spin came through the rewarded-ad branch.
        android.media.MediaPlayer mp = android.media.MediaPlayer.create(bonus,R.raw.sonidoruleta2);

        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new SpinAnimationListener(bonus, mp, plus));

        // The animation starts asynchronously, so this method returns before the spin ends.
        bonus.wheelImage.startAnimation(animation);

        return bonus.result;
    }


    /**
     * Shows and runs the remaining wait, or clears the wait when it has already passed. The
     * difference between n.f().l and the stored value is treated as seconds, since the remainder
     * is multiplied by 1000 to give CountDownTimer its milliseconds.
     */
    public final void startCountdown() {
        String bonusDate = Prefs.getString(getApplicationContext(), "fecha_bonus");
        // Only a stored timestamp gets past this check, and it must be a decimal long for
        // parseLong to succeed.
        if (!bonusDate.equals("vacio") && !bonusDate.equals("")) {
            timerText.setVisibility(View.VISIBLE);
            final long currentDate = n.f().l;
            final long lastBonus = Long.parseLong(Prefs.getString(getApplicationContext(), "fecha_bonus"));
            // With a stored 1000 and a current 1600, difference is 600 and secondsLeft is 3000, so
            // the timer runs for 3,000,000 ms and first shows about 50:00.
            float difference = currentDate - lastBonus;
            final int totalSeconds = 60 * 60;
            final int secondsLeft = totalSeconds - (int)difference;
            // A difference of exactly 3600 falls to the else branch with a zero-length timer,
            // whose onFinish clears the wait.
            if (difference > totalSeconds) {
                Prefs.putString(getApplicationContext(), "fecha_bonus", "vacio");
            } else {
                countDownTimer = new CountDownTimer(secondsLeft * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Formats the time as minutes within the hour and seconds within the
                        // minute: 3,000,000 ms gives 50 - 0 minutes and 3000 - 3000 seconds, shown
                        // as "50:00".
                        timerText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    public void onFinish() {
                        // Writing "vacio" is what lets the next click spin again.
                        Prefs.putString(getApplicationContext(), "fecha_bonus", "vacio");
                        timerText.setVisibility(View.INVISIBLE);
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Holds the loaded rewarded ad; null means no ad is ready, which blocks every spin after the
     * free one.
     */
    public d.c.b.a.a.e0.b_2 rewardedAd;

    /**
     * Requests an ad only when none is held; a successful load stores the ad, and a failed load
     * leaves the field null. In this class it is called from onCreate.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            d.c.b.a.a.f.a builder = new d.c.b.a.a.f.a();
            d.c.b.a.a.e0.b_2.a(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new d.c.b.a.a.f(builder), new d.c.b.a.a.e0.c_2() {
                        @Override
                        public void a(l loadAdError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void b(Object rewardedAd2) {
                            rewardedAd = (d.c.b.a.a.e0.b_2) rewardedAd2;

                        }
                    });
        }
    }
}
