/*
 * Reacts to the bonus wheel's rotation animation. At the start it starts the given MediaPlayer. At
 * the end it maps the wheel's final angle to one of eight payout strings, stores the string in
 * bonus.result and shows it. The win then goes to BonusWinCallback, through bonus.rewardedAd when
 * plus is set and straight away otherwise.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.animation.Animation;

import com.pridevex.litecoinfaucet.Bonus;

// Plays the wheel sound while it turns; when it stops, pays the segment it landed on
public class SpinAnimationListener implements Animation.AnimationListener {
    // LTC won on each 45-degree segment (rotation % 360 / 45); rarer segments pay more
    public static final String[] SEGMENT_AMOUNTS = {
            "0.00000200", // 0-44: 20%
            "0.00000600", // 45-89: 7%
            "0.00001000", // 90-134: 5%
            "0.00000800", // 135-179: 6%
            "0.00000300", // 180-224: 10%
            "0.00000500", // 225-269: 8%
            "0.00000100", // 270-314: 35%
            "0.00000400", // 315-359: 9%
    };

    public final Bonus bonus;
    public final MediaPlayer mp;
    public final boolean plus;

    public SpinAnimationListener(Bonus bonus, MediaPlayer mp, boolean plus) {
        this.bonus = bonus;
        this.mp = mp;
        this.plus = plus;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        mp.start();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // For example, rotation 765 gives 765 % 360 = 45, and 45 / 45 = 1, so the result is
        // "0.00000600". bonus.rotation must be zero or more so the index stays in 0..7.
        bonus.result = SEGMENT_AMOUNTS[bonus.rotation % 360 / 45];
        bonus.numberText.setText(bonus.result);
        // bonus.result is set before either branch, so both paths hand off with the win already
        // recorded on bonus.
        if (plus) {
            bonus.rewardedAd.b(new BonusDismissListener(bonus));
            bonus.rewardedAd.c(bonus, new BonusWinCallback(bonus));
        } else {
            new BonusWinCallback(bonus).a(null);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
