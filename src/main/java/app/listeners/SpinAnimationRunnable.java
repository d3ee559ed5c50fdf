/*
 * Runs a spin, sleeping between steps and posting every view change to handler. run advances
 * game.spinning up to 10 and clears each reel except target, with a pop sound and a pause. At
 * index 9 it posts animateReel(target). Afterwards it re-enables spinButton and restores the nine
 * litoshis images. It then pays target * 100 through the rewarded ad when one is loaded and
 * remainingPlays is 2, and directly via addWinnings otherwise.
 */
package app.listeners;

import android.os.Handler;

import com.pridevex.litecoinfaucet.hi_lo;

public class SpinAnimationRunnable implements Runnable {
    public final hi_lo game;
    public final int target;
    public final Handler handler;

    @Override
    public void run() {
        // If game.spinning is already 10 or more, the loop is skipped and only the final post
        // runs.
        while(game.spinning < 10){
            try{
                // The target reel gets no clear, no sound and no pause.
                if(target == game.spinning){
                    
                }else{
                    // Copied to a final local because spinning changes before the posted task
                    // runs.
                    final int reel = game.spinning; handler.post(new Runnable() {@Override public void run(){game.clearReel(reel);}});
                    game.soundPool.play(game.popSoundId,1,1,1,0,1);
                    if(game.spinning == 9){
                        handler.post(new Runnable() {@Override public void run(){game.animateReel(target);}});
                        // Example: target 4 from spinning 0 pauses 300 ms eight times plus 1300 ms
                        // at index 9, about 3.7 seconds in all.
                        Thread.sleep(1300);
                    }else{                      
                        Thread.sleep(300);
                    }
                }
                // An exception before this line skips the increment, so the same index is tried
                // again.
                game.spinning++;
            }catch(Exception e){}
        }
        handler.post(new Runnable() {@Override public void run(){
            game.spinButton.setClickable(true);game.spinButton.setEnabled(true);
            // getIdentifier returns 0 when no drawable has that name.
            game.litoshis100View.setImageResource(game.getResources().getIdentifier("litoshis100","drawable",game.getPackageName()));
            game.litoshis200View.setImageResource(game.getResources().getIdentifier("litoshis200","drawable",game.getPackageName()));
            game.litoshis300View.setImageResource(game.getResources().getIdentifier("litoshis300","drawable",game.getPackageName()));
            game.litoshis400View.setImageResource(game.getResources().getIdentifier("litoshis400","drawable",game.getPackageName()));
            game.litoshis500View.setImageResource(game.getResources().getIdentifier("litoshis500","drawable",game.getPackageName()));
            game.litoshis600View.setImageResource(game.getResources().getIdentifier("litoshis600","drawable",game.getPackageName()));
            game.litoshis700View.setImageResource(game.getResources().getIdentifier("litoshis700","drawable",game.getPackageName()));
            game.litoshis800View.setImageResource(game.getResources().getIdentifier("litoshis800","drawable",game.getPackageName()));
            game.litoshis900View.setImageResource(game.getResources().getIdentifier("litoshis900","drawable",game.getPackageName()));            
            
            // On this path the winnings are credited only when the ad calls GameAmountCallback.a;
            // e.g. target 3 pays 300.
            if(game.rewardedAd != null && game.remainingPlays == 2){
                int result = target * 100;
                game.rewardedAd.b(new GameDismissListener(game));
                game.rewardedAd.c(game,new GameAmountCallback(game,result));
            } else {
                hi_lo.addWinnings(game, target * 100);
            }
            
        }});
        

    }

    public SpinAnimationRunnable(hi_lo game, int target,Handler handler) {
        this.game = game;
        this.target = target;
        this.handler = handler;
    }
}
