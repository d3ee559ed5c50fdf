/*
 * Drives the Login, Register and ForgotPassword screens end to end against the sign-in service and
 * the database. Registration writes a Users record and a Litecoin node whose wallet is "none".
 * Signing in passes the stored login count on and opens MainActivity. Each refusal is checked by
 * its toast, and where it applies, by no screen starting and auth.f staying null.
 */
package com.pridevex.litecoinfaucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import d.c.b.a.g.f.ji;
import d.c.b.a.g.f.wf;
import d.c.d.p.u0;

import java.util.Map;

import org.junit.Test;

public class AccountsTest extends ScreenTestBase {

    /**
     * Taps Register on the login screen, opens the Register screen that tap asked for, and fills
     * name, email, password and confirmation. It then taps Register there; the caller checks the
     * outcome through toasts or the database.
     */
    private static Register openRegister(Login login, String password, String confirmation) {
        click(login, "Register");
        Register register = startNext(login, Register.class);
        type(register, R.id.etNombreUsuario, "Ann");
        type(register, R.id.etEmail, "ann@mail.test");
        type(register, R.id.etContraseña, password);
        type(register, R.id.etContraseña2, confirmation);
        click(register, "Register");
        return register;
    }

    /**
     * A new Login is started on each call, so getNextStartedActivity on the returned screen sees
     * only what this sign-in asked for.
     */
    private static Login signIn(String email, String password) {
        Login login = start(Login.class, null);
        type(login, R.id.editTextEmail, email);
        type(login, R.id.editTextPassword, password);
        click(login, "Sign in");
        return login;
    }

    @Test
    public void registerThenSignInReachesHomeWithTheStoredRecords() {
        Login login = start(Login.class, null);
        Register register = openRegister(login, "secret1", "secret1");
        assertEquals(View.VISIBLE, register.findViewById(R.id.txtMensaje).getVisibility());
        assertEquals(register.getString(R.string.verifyregister), lastToast());
        // The same uid keys both the Users record and the Litecoin node checked below.
        String uid = FirebaseAuth.getInstance().f.L();
        Map<?, ?> user = (Map<?, ?>) read("Users/" + uid);
        assertEquals("Ann", user.get("name"));
        assertEquals("ann@mail.test", user.get("email"));
        assertEquals(0, user.get("cantLogin"));
        // The stored pass field must not hold the typed password as plain text.
        assertFalse(String.valueOf(user.get("pass")).contains("secret1"));
        assertEquals("none", read("Litecoin/" + uid + "/wallet"));
        click(register, "Back");
        assertTrue(register.isFinishing());

        type(login, R.id.editTextEmail, "ann@mail.test");
        type(login, R.id.editTextPassword, "secret1");
        click(login, "Sign in");
        Intent home = shadowOf(login).peekNextStartedActivity();
        // The count handed to home is the stored value from before this sign-in, 0. The database
        // reads 1 only once MainActivity has started.
        assertEquals(0, home.getIntExtra("cantLogin", -1));
        startNext(login, MainActivity.class);
        assertEquals(1, read("Users/" + uid + "/cantLogin"));

        // Signed in and verified: the launcher goes straight home
        Login again = start(Login.class, null);
        // A fresh Login with an account already signed in and verified asks for MainActivity at
        // once, without any form being filled.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordResetForAKnownEmailOnly() {
        // A verified account is made first so that its email is known to the service.
        newVerifiedAccount("bob@mail.test", "secret1");
        Login login = start(Login.class, null);
        click(login, "Forgot password");
        ForgotPassword forgot = startNext(login, ForgotPassword.class);
        type(forgot, R.id.etUserEmail, "bob@mail.test");
        forgot.findViewById(R.id.btnSendMail).performClick();
        idle();
        assertEquals(forgot.getString(R.string.verifyforgotpass), lastToast());
        type(forgot, R.id.etUserEmail, "nobody@mail.test");
        forgot.findViewById(R.id.btnSendMail).performClick();
        idle();
        // An unknown address gets some other toast, so the confirmation text is reserved for known
        // emails.
        assertNotEquals(forgot.getString(R.string.verifyforgotpass), lastToast());
    }

    @Test
    public void signInRefusals() {
        // Both fields are required. A five-character password is then refused with incorrectpass
        // while no such account exists yet.
        Login login = signIn("carl@mail.test", "");
        assertEquals(login.getString(R.string.fillall), lastToast());
        login = signIn("carl@mail.test", "12345");
        assertEquals(login.getString(R.string.incorrectpass), lastToast());

        newVerifiedAccount("carl@mail.test", "secret1");
        FirebaseAuth.getInstance().c();
        login = signIn("carl@mail.test", "secret2");
        assertEquals(login.getString(R.string.errorauthenticate), lastToast());
        // A wrong password leaves no account signed in and opens no screen.
        assertNull(FirebaseAuth.getInstance().f);
        assertNull(shadowOf(login).getNextStartedActivity());

        // an account whose email was never verified
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // These are the same steps as newVerifiedAccount up to, but not including, its auth.f.N()
        // call.
        ji request = new wf("eve@mail.test", "secret1", null);
        request.e(new u0(auth));
        auth.e.b(request);
        auth.c();
        login = signIn("eve@mail.test", "secret1");
        assertEquals(login.getString(R.string.verify), lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerRefusesPasswordsThatDifferOrAreShort() {
        Login login = start(Login.class, null);
        openRegister(login, "secret1", "secret2");
        // Mismatched confirmation gives passsame. Then "12345" gives sixpassdigits, since five
        // characters are under the six required. Neither attempt leaves an account in auth.f.
        assertEquals(login.getString(R.string.passsame), lastToast());
        openRegister(login, "12345", "12345");
        assertEquals(login.getString(R.string.sixpassdigits), lastToast());
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void overTwoThousandLoginsSignsOut() {
        String uid = newVerifiedAccount("dan@mail.test", "secret1");
        // 2001 is the smallest stored count above two thousand. Sign-in reads it and refuses with
        // innappropiateuse, signs the account out and opens nothing.
        d.c.d.r.i.b().d("Users").c(uid).c("cantLogin").e(2001);
        FirebaseAuth.getInstance().c();
        Login login = signIn("dan@mail.test", "secret1");
        assertEquals(login.getString(R.string.innappropiateuse), lastToast());
        assertNull(FirebaseAuth.getInstance().f);
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
