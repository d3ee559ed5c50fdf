package app.listeners;

import android.view.View;

import com.pridevex.litecoinfaucet.MainActivity;

import util.text.StringHelper;

public class LuckyNumberRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void finalize() throws Throwable {
        if(activity.pendingUpdates==101) super.finalize();
    }

    @Override
    public void run() {
        while(activity.pendingUpdates < 100){
            try{Thread.sleep(10);}catch(InterruptedException e){}
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.pendingUpdates++;
                    if(activity.pendingUpdates < 96) {
                        activity.numberView1.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.numberView2.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.numberView3.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.numberView4.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                        activity.numberView5.setText(StringHelper.newBuilderWith1("")
                                .append(activity.random.nextInt(10)).toString());
                    }
                    if(activity.pendingUpdates==101){
                        activity.rollCount = activity.random.nextInt(9985)+1;
                        activity.lastMessage = String.valueOf(activity.rollCount);

                        int longitud = activity.lastMessage.length();
                        if(longitud == 5){
                            // already five digits, no padding needed
                        }else if(longitud == 4){
                            activity.lastMessage = "0"+activity.lastMessage;
                        }else if(longitud == 3){
                            activity.lastMessage = "00"+activity.lastMessage;
                        }else if(longitud == 2){
                            activity.lastMessage = "000"+activity.lastMessage;
                        }else if(longitud == 1){
                            activity.lastMessage = "0000"+activity.lastMessage;
                        }

                        activity.numberView1.setText(StringHelper.newBuilderWith1("")
                                .append(activity.lastMessage.charAt(0)).toString());
                        activity.numberView2.setText(StringHelper.newBuilderWith1("")
                                .append(activity.lastMessage.charAt(1)).toString());
                        activity.numberView3.setText(StringHelper.newBuilderWith1("")
                                .append(activity.lastMessage.charAt(2)).toString());
                        activity.numberView4.setText(StringHelper.newBuilderWith1("")
                                .append(activity.lastMessage.charAt(3)).toString());
                        activity.numberView5.setText(StringHelper.newBuilderWith1("")
                                .append(activity.lastMessage.charAt(4)).toString());
                        
                        if(c.v.a.c(activity.getApplicationContext(),"fecha_lucky_number").equals("vacio")){
                            c.v.a.k(activity.getApplicationContext(),"fecha_lucky_number",""+d.c.d.n.f().l);
                        }

                        activity.startCountdown();
                        activity.luckyNumberLayout.setVisibility(View.VISIBLE);

                        if(activity.rollCount > -1 && activity.rollCount <= 9885){
                            MainActivity.addWinnings(activity,1.25E-6,"0.00000125");
                        }else if(activity.rollCount >= 9886 && activity.rollCount < 9985){
                            MainActivity.addWinnings(activity,1.25E-5,"0.00001250");
                        }
                        activity.pendingUpdates = 0;
                    }
                                        
                }
            });
        }
    }

    public LuckyNumberRunnable(MainActivity activity) {this.activity = activity;}
}
