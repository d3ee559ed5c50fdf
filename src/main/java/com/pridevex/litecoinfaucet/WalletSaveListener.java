/*
 * Success callback for the wallet write. When d fires, it copies the dialog's text into Withdraw's
 * tvWallet, so the label changes only after the write reports success.
 */
package com.pridevex.litecoinfaucet;

import d.c.b.a.j.e_2;

public class WalletSaveListener implements e_2<Void>{
        @Override
        public void d(Void aVoid) {

            dialogListener.withdraw.tvWallet.setText(dialogListener.walletField.getText().toString());
        }

    public final WalletDialogListener dialogListener;

    public WalletSaveListener(WalletDialogListener dialogListener) {

        this.dialogListener = dialogListener;

    }
}
