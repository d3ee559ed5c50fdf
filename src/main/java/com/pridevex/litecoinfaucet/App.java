/*
 * Keeps the running Application in a static Context so code without its own context can reach one.
 */
package com.pridevex.litecoinfaucet;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }
}
