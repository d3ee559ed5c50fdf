/*
 * Runs a lucky-number spin game and shows the user's balance, which it reads from and writes to a
 * remote database node keyed by the user id. onCreate wires up the views, sounds, balance listener
 * and any countdown still pending, and seeds five plays in Prefs. Each click uses one play, picks
 * a number from 1 to 9 and hands it to SpinAnimationRunnable on a new thread; animateReel,
 * clearReel and addWinnings are public so other code can drive the reels and credit wins. Prefs
 * keys "jugadas" (plays left) and "fecha" (cooldown start stamp, or "vacio" when none) carry state
 * between clicks, the timer and later launches.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.google.firebase.auth.FirebaseAuth;

import d.c.b.a.a.l;
import d.c.b.a.g.a.q1;
import d.c.d.n;
import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.o;
import d.c.d.r.q;
import d.c.d.r.u.r0;

import app.listeners.SpinAnimationRunnable;
import app.prefs.Prefs;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class hi_lo extends j {

    /**
     * Built in onCreate with at most 3 streams and released in onDestroy, so nothing may play
     * sounds after the activity is destroyed.
     */
    public SoundPool soundPool;
    public int winSoundId;
    public int popSoundId;
    public Button spinButton;
    public TextView balanceText;
    public TextView timeText;

    public ImageView litoshis100View;
    public ImageView litoshis200View;
    public ImageView litoshis300View;
    public ImageView litoshis400View;
    public ImageView litoshis500View;
    public ImageView litoshis600View;
    public ImageView litoshis700View;
    public ImageView litoshis800View;
    public ImageView litoshis900View;

    public FirebaseAuth auth;
    public i database;
    public f balanceReference;
    public String userId;
    public ProgressDialog loadingDialog;
    /**
     * Reread from "jugadas" at the start of every click, so the stored value, not this field, is
     * what counts.
     */
    public int remainingPlays;
    public d.c.b.a.a.e0.b_2 rewardedAd;
    /**
     * Set to 1 when a spin starts; nothing in this class sets it back.
     */
    public int spinning = 0;
    /**
     * The query and listener are kept together so onDestroy can detach the same listener from the
     * same query.
     */
    public o balanceQuery;
    public q balanceListener;
    /**
     * Stays null until a stored cooldown stamp exists, which is why onDestroy checks it before
     * cancelling.
     */
    public CountDownTimer cooldownTimer;

    /**
     * Uses the balance on screen as the base. A comma decimal separator is turned into a dot first
     * so Double.valueOf can parse it. Example: shown "0.00001000", litoshis 500 gives 500 /
     * 100000000 = 0.000005, so the new balance is 0.00001500.
     */
    public static void addWinnings(hi_lo hi_lo, double litoshis) {
        String oldamount = hi_lo.balanceText.getText().toString();
        if (oldamount.contains(",")) {
            oldamount = oldamount.replace(',', '.');
            hi_lo.balanceText.setText(oldamount);
        }

        // Winnings are given in litoshis, 1 LTC = 100000000 litoshis
        double newAmount = Double.valueOf(hi_lo.balanceText.getText().toString()) + litoshis / 100000000;
        // Locale.US keeps a dot in the stored string whatever the device locale, so the text
        // parses again on the next win.
        String useBalance = String.format(Locale.US, "%.8f", newAmount );
        hi_lo.balanceReference = hi_lo.database.d("Litecoin");
        // Writes under the same Litecoin, user id, balance keys that the listener in onCreate
        // reads.
        hi_lo.balanceReference.c(hi_lo.userId).c("balance").e(useBalance);
        hi_lo.balanceText.setText("" + useBalance);
        // Unlike the balance string, this uses the default locale, so the toast may show a comma.
        String wintoast = hi_lo.getString(R.string.youwin) + " " + String.format("%.8f", litoshis / 100000000) + " LTC";
        new e.a.a.a.b_2(hi_lo, wintoast, Toast.LENGTH_LONG, R.style.mytoast2).a();
        // Full volume on both channels, priority 1, no loop, normal playback rate.
        hi_lo.soundPool.play(hi_lo.winSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hi_lo);

        x().c();
        balanceText = findViewById(R.id.etBalanceLuckyNumber);
        timeText = findViewById(R.id.textViewTime);

        // Up to 3 sounds can overlap on the music stream.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        winSoundId = soundPool.load(this, R.raw.tonoganar, 0);
        popSoundId = soundPool.load(this, R.raw.pop, 0);

        auth = FirebaseAuth.getInstance();
        database = i.b();
        balanceReference = database.c();
        userId = auth.f.L();
        // Blocks the screen until the listener's first data or error callback dismisses it;
        // touching outside does not close it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // Registers a listener on the user's node that shows the stored balance
        balanceQuery = balanceReference.c("Litecoin").c(userId);
        balanceListener = new q() {
            @Override public void b(d.c.d.r.b_2 snapshot) {
                // Replaces the displayed balance with the stored "balance" child, which
                // addWinnings then uses as its base.
                hi_lo.this.balanceText.setText(snapshot.a("balance").b().toString());
                hi_lo.this.loadingDialog.dismiss();
            }
            @Override public void a(d.c.d.r.c_2 error) { hi_lo.this.loadingDialog.dismiss(); }
        };
        balanceQuery.a(new r0(balanceQuery.a_3, balanceListener, balanceQuery.b()));

        litoshis100View = findViewById(R.id.imageViewLitoshis100);
        litoshis200View = findViewById(R.id.imageViewLitoshis200);
        litoshis300View = findViewById(R.id.imageViewLitoshis300);
        litoshis400View = findViewById(R.id.imageViewLitoshis400);
        litoshis500View = findViewById(R.id.imageViewLitoshis500);
        litoshis600View = findViewById(R.id.imageViewLitoshis600);
        litoshis700View = findViewById(R.id.imageViewLitoshis700);
        litoshis800View = findViewById(R.id.imageViewLitoshis800);
        litoshis900View = findViewById(R.id.imageViewLitoshis900);
        spinButton = findViewById(R.id.btnGirarLuckyLitoshis);
        timeText.setVisibility(View.INVISIBLE);
        // Resumes a countdown left over from an earlier session; it does nothing when "fecha" is
        // empty or "vacio".
        startCooldownTimer();

        // An empty string is treated as no value stored, so a first launch starts with five plays.
        if (Prefs.getString(getApplicationContext(), "jugadas").equals("")) {
            Prefs.putString(getApplicationContext(), "jugadas", "5");
        }

        q1.a().b(this, null, new d.c.b.a.a.x.c_2() {
            @Override
            public void a(d.c.b.a.a.x.b_2 initializationStatus) {
            }
        });

        loadRewardedAd();
    }

    /**
     * Requests an ad only when none is held. The failure callback clears the field so a later call
     * can retry, and the success callback stores the loaded object.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            d.c.b.a.a.f.a adRequest = new d.c.b.a.a.f.a();

            d.c.b.a.a.e0.b_2.a(
                    this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new d.c.b.a.a.f(adRequest),
                    new d.c.b.a.a.e0.c_2() {
                        @Override
                        public void a(l loadAdError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void b(Object reward) {
                            rewardedAd = (d.c.b.a.a.e0.b_2) reward;
                        }
                    });
        }
    }

    public void clickGirarLuckyLitoshis(View v) {
        remainingPlays = Integer.valueOf(Prefs.getString(getApplicationContext(), "jugadas"));
        if (remainingPlays > 0) {
            // The button stays disabled while a spin runs, which blocks a second spin from a
            // double tap.
            spinButton.setClickable(false);
            spinButton.setEnabled(false);
            spinning = 1;
            // nextInt(9) gives 0 to 8, so luckyNumber is 1 to 9, matching the nine reels.
            int luckyNumber = new Random().nextInt(9) + 1;
            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // of the click.
            Handler handler = new Handler();
            SpinAnimationRunnable run = new SpinAnimationRunnable(this, luckyNumber, handler);
            new Thread(run).start();
            // Example: plays 1 becomes 0 and is stored, and the block below then runs in the same
            // click.
            remainingPlays--;
            Prefs.putString(getApplicationContext(), "jugadas", "" + remainingPlays);
            // Marks that no cooldown is running yet, so the zero-plays block below records a new
            // start stamp.
            Prefs.putString(getApplicationContext(), "fecha", "vacio");
        }

        // Also reached when a click arrives with no plays left; then "fecha" holds a stamp, so the
        // user gets the wait toast or, once the window has passed, five plays back.
        if (remainingPlays == 0) {
            String fv = "";
            if (!Prefs.getString(getApplicationContext(), "fecha").equals("vacio")) {
                fv = getString(R.string.wait);
                String s = Prefs.getString(getApplicationContext(), "fecha");
                if (!s.equals("vacio") && !s.equals("")) {
                    // Plays are refilled after a 3 hour (10800 s) cooldown
                    float elapsed = n.f().l - Long.parseLong(Prefs.getString(getApplicationContext(), "fecha"));
                    if (elapsed > 10800) {
                        Prefs.putString(getApplicationContext(), "fecha", "vacio");
                        Prefs.putString(getApplicationContext(), "jugadas", "5");
                        fv = getString(R.string.fivemoves);
                        timeText.setVisibility(View.INVISIBLE);
                    } else {
                        timeText.setVisibility(View.VISIBLE);
                    }
                }

                new e.a.a.a.b_2(this, fv, Toast.LENGTH_SHORT, R.style.mytoast).a();
            }

            // A stamp is written only when none is stored, so repeated clicks while waiting do not
            // restart the countdown.
            if (Prefs.getString(getApplicationContext(), "fecha").equals("vacio")) {
                Prefs.putString(getApplicationContext(), "fecha", "" + n.f().l);
                startCooldownTimer();
            }
        }
    }

    public void startCooldownTimer() {
        String s = Prefs.getString(getApplicationContext(), "fecha");
        float elapsed;
        int time;

        if (!s.equals("vacio") && !s.equals("")) {
            // Seconds since the cooldown started, out of 10800 (3 hours)
            elapsed = n.f().l - Long.parseLong(Prefs.getString(getApplicationContext(), "fecha"));
            // Example: elapsed 3600 leaves 7200 seconds, a 7,200,000 ms timer ticking each second.
            // A negative remainder makes the timer finish at once and repeat the reset.
            time = 10800 - (int) elapsed;
            if (elapsed > 10800) {
                Prefs.putString(getApplicationContext(), "fecha", "vacio");
                Prefs.putString(getApplicationContext(), "jugadas", "5");
                timeText.setVisibility(View.INVISIBLE);
            } else {
                timeText.setVisibility(View.VISIBLE);
            }

            cooldownTimer = new CountDownTimer(time * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole hours, then minutes minus whole hours, then seconds minus whole
                    // minutes; 3,725,000 ms shows 01:02:05.
                    timeText.setText(String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                @Override
                public void onFinish() {
                    // Does the same reset as the expiry path above, so the next click reads five
                    // plays.
                    Prefs.putString(getApplicationContext(), "fecha", "vacio");
                    Prefs.putString(getApplicationContext(), "jugadas", "5");
                    timeText.setVisibility(View.INVISIBLE);
                }
            };
            cooldownTimer.start();
        }
    }

    /**
     * Reels 1 to 9 map to the 100 to 900 litoshi views, and any other value does nothing. A fresh
     * animation is loaded on every call.
     */
    public void animateReel(int reel) {
        if (reel == 1) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis100View.startAnimation(anim);
        }

        if (reel == 2) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis200View.startAnimation(anim);
        }

        if (reel == 3) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis300View.startAnimation(anim);
        }

        if (reel == 4) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis400View.startAnimation(anim);
        }

        if (reel == 5) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis500View.startAnimation(anim);
        }

        if (reel == 6) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis600View.startAnimation(anim);
        }

        if (reel == 7) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis700View.startAnimation(anim);
        }

        if (reel == 8) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis800View.startAnimation(anim);
        }

        if (reel == 9) {
            Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.clockwise);
            this.litoshis900View.startAnimation(anim);
        }
    }

    /**
     * Resource id 0 removes the image from the chosen reel; values outside 1 to 9 are ignored.
     */
    public void clearReel(int reel) {
        if (reel == 1) {
            this.litoshis100View.setImageResource(0);
        }

        if (reel == 2) {
            this.litoshis200View.setImageResource(0);
        }

        if (reel == 3) {
            this.litoshis300View.setImageResource(0);
        }

        if (reel == 4) {
            this.litoshis400View.setImageResource(0);
        }

        if (reel == 5) {
            this.litoshis500View.setImageResource(0);
        }

        if (reel == 6) {
            this.litoshis600View.setImageResource(0);
        }

        if (reel == 7) {
            this.litoshis700View.setImageResource(0);
        }

        if (reel == 8) {
            this.litoshis800View.setImageResource(0);
        }

        if (reel == 9) {
            this.litoshis900View.setImageResource(0);
        }
    }

    public void btnMenu(View v) {
        // Starts the menu without finishing this activity, so it stays on the back stack.
        this.startActivity(new Intent(this.getApplicationContext(), Menu.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops data callbacks from touching views after destroy;
        // cancelling the timer stops onFinish from writing Prefs later.
        balanceQuery.d(balanceListener);
        if (cooldownTimer != null) cooldownTimer.cancel();
        soundPool.release();
    }
}
