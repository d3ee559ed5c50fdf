/*
 * Runs the sign-in screen. If the user already signed in passes the checks in onCreate, it jumps
 * to MainActivity; otherwise it collects an email and password and sends an email/password sign-in
 * request through the Firebase auth instance, with the outcome handled by LoginCompleteListener.
 * fetchUserProfile is a static helper that attaches LoginCountCallback to the user's entry under
 * "Users" in the realtime database. Buttons open the password reset and registration screens.
 */
package com.pridevex.litecoinfaucet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import c.b.c.j;

import com.google.firebase.auth.FirebaseAuth;

import app.listeners.LoginCompleteListener;
import app.listeners.LoginCountCallback;

import d.c.b.a.d.m.r;
import d.c.b.a.g.f.ji;
import d.c.b.a.g.f.tf;
import d.c.b.a.g.f.xg;
import d.c.d.h;
import d.c.d.p.e0.j0;
import d.c.d.p.p;
import d.c.d.p.u0;
import d.c.d.r.f;
import d.c.d.r.i;
import d.c.d.r.m;
import d.c.d.r.o;
import d.c.d.r.u.r0;

public class Login extends j {

    public EditText emailField;
    public EditText passwordField;
    public ProgressDialog progressDialog;
    public FirebaseAuth auth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        auth = FirebaseAuth.getInstance();
        // This check runs before super.onCreate; when it starts MainActivity, the method keeps
        // going, so the layout and fields below are still set up on the finishing activity.
        if ((auth.f != null)) {
            String uid = auth.f.L();

            // Go straight to the main screen when a usable user is already signed in
            if (uid != null && uid.length() > 2 && ((j0) auth.f).m.r_2) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        progressDialog = new ProgressDialog(this);

        emailField = findViewById(R.id.editTextEmail);
        passwordField = findViewById(R.id.editTextPassword);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void forgotPassword(View view) {
        Intent i=new Intent(this,ForgotPassword.class);
        startActivity(i);
    }

    public void registrarNuevaCuenta(View view){
        Intent i=new Intent(this,Register.class);
        startActivity(i);
    }


    /**
     * Logs the user, then registers LoginCountCallback, bound to the given Login, on Users/<user
     * id>. Any exception while building the reference or registering is swallowed, which leaves no
     * listener in place.
     */
    public static void fetchUserProfile(Login login, p user) {
        Log.i("user", user+"");

        f database = i.b().d("Users");
        try {
            o ref = database.c(user.L());
            LoginCountCallback valueEventListener = new LoginCountCallback(login);
            ref.a(new r0(ref.a_3, new m(ref, valueEventListener), ref.b()));
        } catch (Exception e) { }
    }

    public int attempts = 0;
    public void buttonPressedIngresar(View view) {
        final String email = this.emailField.getText().toString();
        final String password = this.passwordField.getText().toString();

        // Empty fields get a toast before any network call is made.
        if (email.isEmpty() || password.isEmpty()) {

            e.a.a.a.b_2 toast = new e.a.a.a.b_2(this, "\n" + getString(R.string.fillall), Toast.LENGTH_SHORT, R.style.mytoast3);
            toast.a();
        } else {

            // Passwords need at least six characters; a five-character one such as "abc12" gets
            // the incorrect-password toast without contacting the backend.
            if (password.length() > 5) {
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // Build the email/password sign-in request and send it through the auth backend
                r.e(email);
                r.e(password);
                tf authApi = auth.e;
                h firebaseApp = auth.a_3;
                String authSetting = auth.i;
                // u0 wraps the auth instance and is attached to the request through e() before the
                // request is sent.
                u0 authCallback = new u0(auth);
                ji request = new xg(email, password, authSetting);
                request.c(firebaseApp);
                request.e(authCallback);
                // The task result is delivered to LoginCompleteListener for this activity.
                authApi.b(request).b(this, new LoginCompleteListener(this));

            } else {
                e.a.a.a.b_2 toast = new e.a.a.a.b_2(this, "\n" + getString(R.string.incorrectpass), Toast.LENGTH_SHORT, R.style.mytoast);
                toast.a();
            }
        }
    }
}
