/*
 * Drives the Withdraw screen. A nextpayout value is written before each test, and the screen must
 * show it. A withdrawal records one pending request under Retiros with today's date, empties the
 * balance and lists the request. It then hides the button and shows the payout terms. A wallet
 * typed in the dialog is stored and shown.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WithdrawTest extends ScreenTestBase {

    @Before
    public void operatorSetsTheNextPayout() {
        // @Before runs before each test, so each Withdraw screen opened below has a next-payout
        // value to read.
        d.c.d.r.i.b().d("nextpayout").e("01-01-2027");
    }

    @Test
    public void aWithdrawalIsRecordedAndEmptiesTheBalance() {
        String uid = signedInWithBalance("0.00060000");
        Withdraw withdraw = start(Withdraw.class, null);
        assertEquals("01-01-2027", text(withdraw, R.id.etNextPayout));
        assertEquals(View.VISIBLE, withdraw.btnWithdraw.getVisibility());

        click(withdraw, "Withdraw");
        // Requests sit under generated keys, so the test takes the only value rather than a known
        // key.
        Map<?, ?> requests = (Map<?, ?>) read("Litecoin/" + uid + "/Retiros");
        assertEquals(1, requests.size());
        Map<?, ?> request = (Map<?, ?>) requests.values().iterator().next();
        assertEquals("0.00060000", request.get("valor"));
        assertEquals("pending", request.get("status"));
        // The date is stored as day-month-year text for the day the request is made.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()), request.get("fecha"));
        // The whole balance is withdrawn, leaving "0.00000000".
        assertEquals("0.00000000", read("Litecoin/" + uid + "/balance"));

        RecyclerView list = withdraw.rvWithdraw;
        // The list shows the new request without the screen being reopened.
        assertEquals(1, list.getChildCount());
        assertEquals("0.00060000", ((TextView) list.getChildAt(0).findViewById(R.id.tvValor)).getText().toString());
        // now under the minimum: the button hides and the payout terms show
        assertEquals(View.INVISIBLE, withdraw.btnWithdraw.getVisibility());
        // The message is the currentbalance string followed by " 0.00000000 LTC".
        assertEquals(withdraw.getString(R.string.currentbalance) + " 0.00000000 LTC", text(withdraw, R.id.etNextPayoutmsg1));
        assertTrue(text(withdraw, R.id.etNextPayoutmsg2).startsWith(withdraw.getString(R.string.wepay)));
    }

    @Test
    public void aSecondTapBeforeTheFirstIsSavedRecordsNoSecondWithdrawal() {
        String uid = signedInWithBalance("0.00060000");
        Withdraw withdraw = start(Withdraw.class, null);
        for (int tap = 0; tap < 2; tap++) {
            // Each tap is sent only if the button is still enabled. So the first tap's disabling
            // of the button is what keeps a second request out.
            if (withdraw.btnWithdraw.isEnabled()) withdraw.btnWithdraw.performClick(); // a disabled button takes no tap
        }
        idle();
        assertEquals(1, ((Map<?, ?>) read("Litecoin/" + uid + "/Retiros")).size());
        assertEquals("0.00000000", read("Litecoin/" + uid + "/balance"));
    }

    @Test
    public void aWalletEnteredInTheDialogIsStoredAndShown() {
        String uid = signedInWithBalance("0.00000000");
        Withdraw withdraw = start(Withdraw.class, null);
        click(withdraw, "Register wallet");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view has a single EditText, so the first found is the wallet field.
        EditText field = (EditText) find(dialog.getWindow().getDecorView(), view -> view instanceof EditText);
        field.setText("LTCwallet123");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("LTCwallet123", read("Litecoin/" + uid + "/wallet"));
        // The new wallet is shown on the screen as well as written to the Litecoin node.
        assertEquals("LTCwallet123", text(withdraw, R.id.tvWallet));
    }
}
