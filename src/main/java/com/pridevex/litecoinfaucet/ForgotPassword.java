/*
 * Sends a password reset email for the typed address through the app's Firebase authentication
 * instance, and reports success or the error message in a custom toast.
 */
package com.pridevex.litecoinfaucet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import c.b.c.j;

import com.google.firebase.auth.FirebaseAuth;

import d.c.b.a.d.m.r;
import d.c.b.a.g.f.ji;
import d.c.b.a.g.f.tf;
import d.c.b.a.g.f.tg;
import d.c.b.a.j.g;
import d.c.d.h;

public class ForgotPassword extends j {

    public EditText emailField;
    public Button sendButton;
    public FirebaseAuth auth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        emailField = findViewById(R.id.etUserEmail);
        sendButton = findViewById(R.id.btnSendMail);

        auth = FirebaseAuth.getInstance();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is sent as typed, with no trimming or format check here.
                String email = emailField.getText().toString();
                r.e(email);
                r.e(email);

                // Build the password reset request and send it through the auth backend
                d.c.d.p.a actionSettings = new d.c.d.p.a(new d.c.d.p.a.a_2());
                actionSettings.t = 1;
                tf authApi = auth.e;
                h firebaseApp = auth.a_3;
                String authSetting = auth.i;
                actionSettings.t = 1;
                // The request carries the email, the action settings and the auth instance's
                // setting string, and is tagged with the operation name "sendPasswordResetEmail";
                // it is given the app object before it is sent.
                ji request = new tg(email, actionSettings, authSetting, "sendPasswordResetEmail");
                request.c(firebaseApp);

                authApi.b(request).c(new d.c.b.a.j.c_2<Void>() {
                    @Override
                    public void a(g<Void> task) {
                        // Success shows the verification hint as a long toast; failure shows the
                        // error message taken from the task.
                        if (task.m()) {
                            new e.a.a.a.b_2(ForgotPassword.this, getString(R.string.verifyforgotpass), Toast.LENGTH_LONG, R.style.mytoast2).a();
                        } else {
                            new e.a.a.a.b_2(ForgotPassword.this, task.i().getMessage(), Toast.LENGTH_LONG, R.style.mytoast).a();
                        }
                    }
                });
            }
        });
    }


    /**
     * Closing this screen returns to whatever launched it, such as Login's forgotPassword.
     */
    public void btnRegresarLogin(View view){
        finish();
    }
}
