package com.pridevex.litecoinfaucet;

import android.content.DialogInterface;
import android.widget.EditText;

public class WalletDialogListener implements DialogInterface.OnClickListener {
    public final Withdraw withdraw;
    public final EditText walletField;



    @Override
    public void onClick(DialogInterface dialog, int which) {
        //registrar wallet en la base de datos de firebase
        withdraw.dbReference = withdraw.database.d("Litecoin");
        withdraw.dbReference.c(withdraw.userId).c("wallet").e(walletField.getText().toString()).f( new WalletSaveListener(this));//espera a que la operación se resuelva con éxito

    }

    public WalletDialogListener(Withdraw withdraw, EditText walletField) {
        this.withdraw = withdraw;
        this.walletField = walletField;
    }
}
