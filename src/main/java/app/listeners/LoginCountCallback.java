/*
 * Reacts to the user's record. a only dismisses the progress dialog. b reads cantLogin into
 * login.attempts. Above 2000, b shows the innappropiateuse message and calls c() on the
 * FirebaseAuth instance. Otherwise it opens MainActivity with the count as the cantLogin extra and
 * finishes Login.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pridevex.litecoinfaucet.Login;
import com.pridevex.litecoinfaucet.MainActivity;
import com.pridevex.litecoinfaucet.R;
import com.google.firebase.auth.FirebaseAuth;

import d.c.d.r.q;

public class LoginCountCallback implements q {
    public final Login login;
    @Override
    public void a(d.c.d.r.c_2 snapshot) { login.progressDialog.dismiss(); }
    @Override
    public void b(d.c.d.r.b_2 snapshot) {
        // Integer.valueOf throws NumberFormatException unless the stored value's text is a plain
        // integer.
        login.attempts = Integer.valueOf(snapshot.a("cantLogin").b().toString());
        // Strict test: 2000 logins still proceed, while 2001 is refused.
        if(login.attempts > 2000){
            Context context = login.getApplicationContext();
            String displayMessage = login.getString(R.string.innappropiateuse);
            new e.a.a.a.b_2(context, displayMessage, Toast.LENGTH_SHORT,R.style.mytoast).a();
            login.progressDialog.dismiss();
            FirebaseAuth.getInstance().c();
        }else{
            Intent showMainActivity = new Intent(login,MainActivity.class);
            showMainActivity.putExtra("cantLogin",login.attempts);
            login.progressDialog.dismiss();
            login.startActivity(showMainActivity);
            // finish removes Login, so pressing Back in MainActivity does not return to it.
            login.finish();
        }
    }

    public LoginCountCallback(Login login) { this.login = login; }
}
