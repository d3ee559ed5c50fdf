/*
 * Handles the outcome of a sign-in task. On success, if the r_2 flag on the current user's m is
 * set, it hands off to Login.fetchUserProfile; if the flag is not set, it shows the verify
 * message. On failure it shows an authentication error and calls fetchUserProfile with a null
 * user.
 */
package app.listeners;

import android.widget.Toast;

import com.pridevex.litecoinfaucet.Login;
import com.pridevex.litecoinfaucet.R;

import d.c.d.p.e0.j0;
import d.c.d.p.p;

import util.text.StringHelper;

public class LoginCompleteListener implements d.c.b.a.j.c_2<Object> {
    public final Login login;

    @Override
    public void a(d.c.b.a.j.g<Object> task) {
        if(task.m()){
            p currentUser = login.auth.f;
            if(((j0) currentUser).m.r_2){
                Login.fetchUserProfile(login,currentUser);
                // Returning here skips progressDialog.dismiss at the end, so on this path the
                // dialog is left open.
                return;
            }else{
                String message = login.getString(R.string.verify);
                new e.a.a.a.b_2(login, message, Toast.LENGTH_SHORT,R.style.mytoast3).a();
            }
        }else{
            String errorMessage = StringHelper.newBuilderWith1("\n")
                    .append(login.getString(R.string.errorauthenticate)).toString();
            new e.a.a.a.b_2(login, errorMessage, Toast.LENGTH_SHORT,R.style.mytoast).a();
            Login.fetchUserProfile(login,null);
        }
        login.progressDialog.dismiss();
    }

    public LoginCompleteListener(Login login) { this.login = login; }
}
