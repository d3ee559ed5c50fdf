/*
 * Animates and draws the lucky number. run sleeps 10 ms before each of 101 posts to
 * activity.handler, and every posted task bumps the shared activity.pendingUpdates counter. The
 * early posts show random digits in the five number fields. The post that brings the counter to
 * 101 picks the final number and shows it. It also records fecha_lucky_number, calls timercall,
 * reveals luckyNumberLayout, credits the prize and resets the counter.
 */
package app.listeners;

import android.view.View;

import com.pridevex.litecoinfaucet.MainActivity;

import app.prefs.Prefs;

import util.text.StringHelper;

public class LuckyNumberRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void finalize() throws Throwable {
        if(activity.pendingUpdates==101) super.finalize();
    }

    @Override
    public void run() {
        // The 101 posts line up with the check for 101 below only if pendingUpdates starts at 0,
        // which the reset at the end of each draw provides.
        for(int update = 0; update < 101; update++){
            // An interrupt is swallowed and the loop keeps posting.
            try{Thread.sleep(10);}catch(InterruptedException e){}
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's thread, so the counter advances in posting order.
                    activity.pendingUpdates++;
                    // Posts 1 to 95 show random digits. Posts 96 to 100 change nothing, so the
                    // last random digits stay on screen briefly.
                    if(activity.pendingUpdates < 96) {
                        activity.etNumber1.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.etNumber2.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.etNumber3.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.etNumber4.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.etNumber5.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                    }
                    if(activity.pendingUpdates==101){
                        // nextInt(9985) gives 0 to 9984, so cntacierto ranges from 1 to 9985.
                        activity.cntacierto = activity.random.nextInt(9985)+1;
                        activity.acertado = String.valueOf(activity.cntacierto);

                        // Left-pads with zeros to five characters, e.g. 42 becomes "00042" and
                        // 9985 becomes "09985". This keeps charAt(0) to charAt(4) below in range.
                        int longitud = activity.acertado.length();
                        if(longitud == 5){
                            // already five digits, no padding needed
                        }else if(longitud == 4){
                            activity.acertado = "0"+activity.acertado;
                        }else if(longitud == 3){
                            activity.acertado = "00"+activity.acertado;
                        }else if(longitud == 2){
                            activity.acertado = "000"+activity.acertado;
                        }else if(longitud == 1){
                            activity.acertado = "0000"+activity.acertado;
                        }

                        activity.etNumber1.setText(StringHelper.newBuilderWith1("")
                                .append(activity.acertado.charAt(0)).toString());
                        activity.etNumber2.setText(StringHelper.newBuilderWith1("")
                                .append(activity.acertado.charAt(1)).toString());
                        activity.etNumber3.setText(StringHelper.newBuilderWith1("")
                                .append(activity.acertado.charAt(2)).toString());
                        activity.etNumber4.setText(StringHelper.newBuilderWith1("")
                                .append(activity.acertado.charAt(3)).toString());
                        activity.etNumber5.setText(StringHelper.newBuilderWith1("")
                                .append(activity.acertado.charAt(4)).toString());
                        
                        // Stored only while the value is still "vacio", so the first draw's value
                        // is kept.
                        if(Prefs.getString(activity.getApplicationContext(),"fecha_lucky_number").equals("vacio")){
                            Prefs.putString(activity.getApplicationContext(),"fecha_lucky_number",""+d.c.d.n.f().l);
                        }

                        activity.timercall();
                        activity.luckyNumberLayout.setVisibility(View.VISIBLE);

                        // The two ranges cover every possible draw. Values 1 to 9885 pay 1.25E-6,
                        // and the 100 values 9886 to 9985 pay ten times that. Each amount is
                        // passed both as a double and as an eight-decimal string.
                        if(activity.cntacierto > -1 && activity.cntacierto <= 9885){
                            MainActivity.addWinnings(activity,1.25E-6,"0.00000125");
                        }else if(activity.cntacierto >= 9886 && activity.cntacierto <= 9985){
                            MainActivity.addWinnings(activity,1.25E-5,"0.00001250");
                        }
                        // Resetting lets the next run count to 101 again.
                        activity.pendingUpdates = 0;
                    }
                                        
                }
            });
        }
    }

    public LuckyNumberRunnable(MainActivity activity) {this.activity = activity;}
}
