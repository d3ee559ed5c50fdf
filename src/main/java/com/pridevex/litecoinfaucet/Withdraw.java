/*
 * Screen for the wallet address and payout requests. onCreate registers WithdrawDataCallback on
 * the "Litecoin"/userId node and NextPayoutCallback on "nextpayout", and onDestroy removes both.
 * btnOnClickRegisterWallet opens a dialog whose OK action is a WalletDialogListener. btnWithdraw
 * stores a request map under a freshly generated key in the user's "Retiros" node. After that
 * write succeeds, it sets the balance to "0.00000000".
 */
package com.pridevex.litecoinfaucet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.NextPayoutCallback;
import app.listeners.WithdrawDataCallback;
import app.listeners.withdrawals.WithdrawAdapter;
import app.listeners.withdrawals.Withdrawal;

import c.b.c.g;
import c.b.c.j;

import com.google.firebase.auth.FirebaseAuth;

import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.o;
import d.c.d.r.q;
import d.c.d.r.u.r0;
import d.c.d.r.u.y0.n;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Withdraw extends j {

    //=========== Vars de firebase =====
    public i database;
    public f dbReference;
    public FirebaseAuth auth;
    public String userId;
    //========= Vars de layout =====
    public ProgressDialog pdialog;
    public TextView tvWallet;
    public TextView etBalancewithdraw;
    public TextView etNextPayoutmsg1;
    public TextView etNextPayoutmsg2;
    public TextView etNextPayout;
    public Button btnWithdraw;
    public TextView tvInfo;
    //Variables para la lista de retiros
    public ArrayList<Withdrawal> withdrawList;
    public WithdrawAdapter retiroAdapter;
    public RecyclerView rvWithdraw;
    public o mPostReference;
    public q postListener;
    public q postListener2;
    public void btnMenu(View v) {
        Intent intent = new Intent(getApplicationContext(), Menu.class);
        startActivity(intent);
    }
    /**
     * Puts the centred label, the input field, the OK text and WalletDialogListener into the
     * builder's params before the dialog is built.
     */
    public void btnOnClickRegisterWallet(View view) {
        final EditText editText = new EditText(this);
        editText.setTextColor(Color.WHITE);
        final TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setText(getString(R.string.registeraddressltc));
        textView.setGravity(Gravity.CENTER);
        final g.a alertDialog = new g.a(this);
        AlertController.b_2 params = alertDialog.a;
        params.e = textView;
        params.k = editText;
        String okText = getString(R.string.ok);
        // The listener keeps the EditText itself, so the address is read when OK is clicked.
        WalletDialogListener walletListener = new WalletDialogListener(this,editText);
        params.f = okText;
        params.g = walletListener;
        Dialog alert = alertDialog.a();
        final Window window = alert.getWindow();
        window.setBackgroundDrawableResource(R.drawable.color_button1);
        alert.show();
    }

    public void btnWithdraw(View view) {
        // Disabled first so a second tap cannot send a duplicate request while this one is
        // pending.
        btnWithdraw.setEnabled(false);
        final Map<String, Object> registrar = new HashMap<>();
        registrar.put("userID", userId); //llave, valor
        // The amount is the balance text as shown on screen, stored as a string.
        registrar.put("valor", etBalancewithdraw.getText().toString()); //llave, valor
        registrar.put("GMT", Calendar.getInstance().getTimeZone());
        final SimpleDateFormat ft = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()); //zona horaria
        final String fechaA = ft.format(new Date());
        registrar.put("fecha", fechaA);
        final SimpleDateFormat ft2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()); //zona horaria
        final String fechaA2 = ft2.format(new Date());
        registrar.put("hora", fechaA2);
        registrar.put("status", "pending");

        o referenciaNueva;
        // Leaves dbReference on the user's "Litecoin" node. The new request goes under its
        // "Retiros" child.
        referenciaNueva = (dbReference = database.d("Litecoin").c(userId)).c("Retiros");

        // genera la clave del nuevo retiro a partir de la hora del servidor
        long tiempoServidor = referenciaNueva.a_3.b.a();
        Random pushRandom = d.c.d.r.u.y0.i.a;
        String pushId;
        // Locks the class because the last time value (b) and the 12 counter digits (c) are static
        // and shared by every caller.
        synchronized (d.c.d.r.u.y0.i.class) {
            boolean mismoTiempo = tiempoServidor == d.c.d.r.u.y0.i.b;
            d.c.d.r.u.y0.i.b = tiempoServidor;
            char[] timeChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Writes base-64 digits from the end. For example, 65 = 1*64 + 1 fills index 7 and
            // index 6 with '0' and the rest with '-', giving "------00".
            for (int idx = 7; idx >= 0; idx--) {
                timeChars[idx] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (tiempoServidor % 64L));
                tiempoServidor /= 64L;
            }
            // The value is zero here only if the time fit in eight base-64 digits.
            n.b(tiempoServidor == 0L, "");
            builder.append(timeChars);
            // For a repeated time value, adds one to the 12-digit counter. A digit of 63 wraps to
            // 0 and carries left, e.g. [.., 5, 63] becomes [.., 6, 0], so keys made at the same
            // time still sort in creation order.
            if (mismoTiempo) {
                for (int idx = 11; idx >= 0; idx--) {
                    int[] randChars = d.c.d.r.u.y0.i.c;
                    if (randChars[idx] != 63) {
                        randChars[idx] = randChars[idx] + 1;
                        break;
                    }
                    randChars[idx] = 0;
                }
            } else {
                // A new time value gets 12 fresh random digits.
                for (int idx = 0; idx < 12; idx++) {
                    d.c.d.r.u.y0.i.c[idx] = d.c.d.r.u.y0.i.a.nextInt(64);
                }
            }
            for (int idx = 0; idx < 12; idx++) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                        .charAt(d.c.d.r.u.y0.i.c[idx]));
            }
            // 8 time characters plus 12 counter characters must total 20.
            n.b(builder.length() == 20, "");
            pushId = builder.toString();
        }
        d.c.d.r.w.b_2 childKey = d.c.d.r.w.b_2.d(pushId);

        // Builds the child reference from referenciaNueva's fields and the new key, then writes
        // the map there.
        f nuevoAvisoref = new f(referenciaNueva.a_3, referenciaNueva.b.f(childKey));
        nuevoAvisoref.e(registrar).f(new d.c.b.a.j.e_2<Void>() {//espera a que la operación se resuelva con éxito
            @Override
            public void d(Void aVoid) {

                // The balance is reset only in this success callback, so a failed write leaves it
                // unchanged.
                dbReference = database.d("Litecoin");
                dbReference.c(userId).c("balance").e("0.00000000");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        x().c();
        pdialog = new ProgressDialog(this);

        tvWallet = this.findViewById(R.id.tvWallet);
        etBalancewithdraw = this.findViewById(R.id.etBalancewithdraw);
        etNextPayoutmsg1 = this.findViewById(R.id.etNextPayoutmsg1);
        etNextPayoutmsg2 = this.findViewById(R.id.etNextPayoutmsg2);
        etNextPayout = this.findViewById(R.id.etNextPayout);
        tvInfo = this.findViewById(R.id.tvInfo);
        rvWithdraw = this.findViewById(R.id.rvRetiros);
        btnWithdraw = this.findViewById(R.id.btnWithdraw);
        auth = FirebaseAuth.getInstance();
        userId = auth.f.L();
        database = i.b();
        pdialog.setMessage(getString(R.string.loading));
        pdialog.setCanceledOnTouchOutside(false);
        // Dismissed at the end of onCreate, right after the listeners are registered, without
        // waiting for either callback.
        pdialog.show();

        /*==================================================================*/

        withdrawList = new ArrayList<>();
        retiroAdapter = new WithdrawAdapter(getApplicationContext(), withdrawList);


        //========================= Obtener datos de usuario =====
        dbReference = database.c();
        mPostReference = dbReference.c("Litecoin").c(userId);
        postListener = new WithdrawDataCallback(this);
        mPostReference.a(new r0(mPostReference.a_3, postListener, mPostReference.b()));
        /*================================================================*/
        dbReference = database.d("nextpayout");
        postListener2 = new NextPayoutCallback(this);
        dbReference.a(new r0(dbReference.a_3, postListener2, dbReference.b()));


        /*================================================================*/
        pdialog.dismiss();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPostReference.d(postListener);
        // Removal uses a freshly built "nextpayout" reference, because btnWithdraw may have
        // pointed dbReference somewhere else.
        database.d("nextpayout").d(postListener2);
    }


}
