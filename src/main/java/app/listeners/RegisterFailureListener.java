/*
 * Implements d_2; c ignores its exception and the Register argument is discarded.
 */
package app.listeners;

import com.pridevex.litecoinfaucet.Register;

public class RegisterFailureListener implements d.c.b.a.j.d_2 {
    public RegisterFailureListener(Register register) {}
    @Override
    public void c(Exception e) {}
}
