package app.listeners.withdrawals;

// One payout request as stored under Retiros
public class Withdrawal {
    public final String amount;
    public final String date;
    public final String status;

    public Withdrawal(String amount, String date, String status) {
        this.amount = amount;
        this.date = date;
        this.status = status;
    }
}
