/*
 * Navigation screen whose four click handlers each start one activity: Bonus, hi_lo, Withdraw or
 * MainActivity.
 */
package com.pridevex.litecoinfaucet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

public class Menu extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        x().c();

    }

    public void onClickmenuBonus(View view) {
        Intent myIntent = new Intent(this, Bonus.class);
        startActivity(myIntent);

    }
    /**
     * Despite its name, this handler opens hi_lo and does not close anything.
     */
    public void onClickSalir(View view) {
        Intent myIntent = new Intent(this, hi_lo.class);
        startActivity(myIntent);

    }
    public void onClickmenuWithdraw(View view) {
        Intent myIntent = new Intent(this, Withdraw.class);
        startActivity(myIntent);
    }
    public void onClickmenuHome(View view) {
        Intent myIntent = new Intent(this, MainActivity.class);
        startActivity(myIntent);
    }
}
