/*
 * Sign-up screen. buttonPressed validates the form, hides the pressed view and builds a
 * create-account request from the email, password and FirebaseAuth fields. The result goes to a
 * RegisterAccountListener that holds the username, email and password. sendVerificationEmail shows
 * the message view and attaches success and failure listeners to the task returned by the current
 * user's N().
 */
package com.pridevex.litecoinfaucet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.RegisterAccountListener;
import app.listeners.RegisterFailureListener;
import app.listeners.RegisterSuccessListener;

import c.b.c.j;

import com.google.firebase.auth.FirebaseAuth;

import d.c.b.a.d.m.r;
import d.c.b.a.g.f.ji;
import d.c.b.a.g.f.tf;
import d.c.b.a.g.f.wf;
import d.c.b.a.j.g;
import d.c.b.a.j.i;
import d.c.b.a.j.z;
import d.c.d.p.p;
import d.c.d.p.u0;
import d.c.d.r.f;

import java.util.concurrent.Executor;

public class Register extends j {

    //------------------------- vars de firebase
    public FirebaseAuth auth;
    public f database;
    //------------------------- vars de entradas de texto
    public EditText usernameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public TextView messageView;

    //método para enviar verificación vía Email
    public final void sendVerificationEmail() {
        p user = auth.f;
        messageView.setVisibility(View.VISIBLE);
        if (user.L().length() > 2) {
            g<Void> task = user.N();
            // The cast exposes g and e, which take an explicit executor. Both listeners are
            // attached to the same task.
            z<Void> taskImpl = (z<Void>) task;
            Executor executor = i.a;
            taskImpl.g(executor, new RegisterSuccessListener(this));
            taskImpl.e(executor, new RegisterFailureListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        //instancia actual de firebase
        auth = FirebaseAuth.getInstance();

        //referencia a la base de datos
        database = d.c.d.r.i.b().c();

        //obtención de campos y botones
        usernameField = this.findViewById(R.id.etNombreUsuario);
        confirmPasswordField = this.findViewById(R.id.etContraseña2);
        passwordField = this.findViewById(R.id.etContraseña);
        emailField = this.findViewById(R.id.etEmail);
        messageView = this.findViewById(R.id.txtMensaje);
    }

    //se agregan los valores por defecto del registro en la bd de firebase
    public void buttonPressed(final View view) {
        //se toma el texto ingresado
        final String username = usernameField.getText().toString();
        final String email = emailField.getText().toString();
        final String password = passwordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();

        //se validan los campos
        if (email.isEmpty() || password.isEmpty() || confirmPassword.isEmpty())
            return;
        if (!password.equals(confirmPassword)) {
            e.a.a.a.b_2 toast = new e.a.a.a.b_2(this, "\n" + getString(R.string.passsame), Toast.LENGTH_LONG, R.style.mytoast);
            toast.a();
            return;
        }
        // Needs at least six characters, so "12345" is rejected and "123456" passes.
        if (!(password.length() > 5)) {
            e.a.a.a.b_2 toast = new e.a.a.a.b_2(this, "\n" + getString(R.string.sixpassdigits), Toast.LENGTH_LONG, R.style.mytoast);
            toast.a();
            return;
        }

        //se crea el usuario con los datos ingresados
        view.setVisibility(View.INVISIBLE);
        r.e(email);
        r.e(password);
        tf api = auth.e;
        d.c.d.h app = auth.a_3;
        String tenantId = auth.i;
        u0 callback = new u0(auth);
        ji request = new wf(email, password, tenantId);
        request.c(app);
        request.e(callback);
        // The listener receives the typed values for use once the account result arrives.
        api.b(request).b(this, new RegisterAccountListener(this, username,email,password));
    }
    public static final int defaultValue = 0;
    @Override
    public void onStart() {
        super.onStart();
    }

    public void btnRegresarLogin(View v) {
        finish();
    }
}
