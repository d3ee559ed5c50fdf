/*
 * Implements e_2 so that d, whatever its result, passes the verifyregister string with a short
 * duration and style mytoast2 to a new b_2 and calls its a().
 */
package app.listeners;

import android.widget.Toast;

import com.pridevex.litecoinfaucet.R;
import com.pridevex.litecoinfaucet.Register;

public class RegisterSuccessListener implements d.c.b.a.j.e_2 {
    public final Register register;

    @Override
    public void d(Object result) {
        String verificationMessage = register.getString(R.string.verifyregister);
        new e.a.a.a.b_2(register, verificationMessage, Toast.LENGTH_SHORT, R.style.mytoast2).a();
    }

    public RegisterSuccessListener(Register register) { this.register = register; }
}
