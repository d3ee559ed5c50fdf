/*
 * Completes account creation. When the creation task succeeds, a calls N() on the new user and
 * attaches a listener that shows the verifyregister message. It then writes a Users/uid record
 * with name, email, a salted password hash, a zero cantLogin and the current date. Only after that
 * write succeeds does it create Litecoin/uid with a zero balance, wallet "none" and empty info,
 * then call sendVerificationEmail. A failed task shows the errorauthenticate message.
 */
package app.listeners;

import android.util.Base64;
import android.widget.Toast;

import com.pridevex.litecoinfaucet.R;
import com.pridevex.litecoinfaucet.Register;

import d.c.b.a.j.z;
import d.c.d.p.p;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class RegisterAccountListener implements d.c.b.a.j.c_2<Object> {
    public final Register register;
    public final String name;
    public final String email;
    public final String password;

    @Override
    public void a(d.c.b.a.j.g<Object> task) {
        if(task.m()){
            p user = register.auth.f;
            // Both listeners attached to this task run on d.c.b.a.j.i.a, and the failure listener
            // ignores its exception.
            d.c.b.a.j.g<Void> task1 = user.N();
            d.c.b.a.j.e_2 successListener = new d.c.b.a.j.e_2() {
                @Override
                public void d(Object result) {
                    String verificationMessage = register.getString(R.string.verifyregister);
                    new e.a.a.a.b_2(register, verificationMessage, Toast.LENGTH_SHORT, R.style.mytoast2).a();
                }
            };
            ((z<Void>) task1).g(d.c.b.a.j.i.a, successListener);
            ((z<Void>) task1).e(d.c.b.a.j.i.a, new d.c.b.a.j.d_2() {
                @Override
                public void c(Exception e) {}
            });
            // Held final so the completion callback below can still use it after a returns.
            final String uid = register.auth.f.L();
            final Map<String, Object> map = new HashMap<>();
            map.put("name",name);
            map.put("email",email);
            // The 100000-iteration hash runs on the calling thread before the write starts.
            map.put("pass",passwordHash(password));
            map.put("cantLogin",0);
            // Uses the default locale with a two-digit day, two-digit month and four-digit year
            // joined by hyphens.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String formattedDate = format.format(new Date());
            map.put("fecha",formattedDate);
            // The Litecoin record is created only inside this callback, so a failed Users write
            // leaves no balance record from this call.
            register.database.c("Users").c(uid).e(map).c(new d.c.b.a.j.c_2<Void>() {
                @Override
                public void a(d.c.b.a.j.g<Void> task) {
                    if(task.m()){
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("balance",0);
                        map1.put("wallet","none");
                        map1.put("info","");
                        // This write is not awaited; sendVerificationEmail runs as soon as the
                        // write has been started.
                        register.database.c("Litecoin").c(uid).e(map1);
                        register.sendVerificationEmail();
                    }else{
                        String message = register.getString(R.string.errorcreateuser);
                        new e.a.a.a.b_2(register, message, Toast.LENGTH_SHORT,R.style.mytoast).a();
                    }
                }
            });
        }else{
            String message = register.getString(R.string.errorauthenticate);
            new e.a.a.a.b_2(register, message, Toast.LENGTH_SHORT,R.style.mytoast).a();
            register.sendVerificationEmail();
        }
    }

    /** A salted PBKDF2 hash of the password, as Base64 "salt:hash", so the record never holds the password itself. */
    public static String passwordHash(String password) {
        // A new 16-byte salt is drawn on each call, so the same password yields a different string
        // every time.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // The 256-bit key gives 32 bytes. With NO_WRAP the salt encodes to 24 characters and
            // the hash to 44, so the result is 69 characters long.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 100000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm or rejected key spec surfaces as an unchecked exception, and
            // nothing is returned.
            throw new IllegalStateException(e);
        }
    }

    public RegisterAccountListener(Register register, String name, String email, String password) {
        this.register = register;
        this.name = name;
        this.email = email;
        this.password = password;
    }
}
