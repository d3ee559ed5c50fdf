/*
 * Binds a list of Withdrawal records to a RecyclerView. Each row is inflated from item_retiro, and
 * RowHolder looks up its three TextViews once. onBindViewHolder then fills them with the amount,
 * date and status of the record at that position. The adapter keeps a reference to the caller's
 * list, so later changes to that list show once the RecyclerView rebinds.
 */
package app.listeners.withdrawals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.litecoinfaucet.R;

import java.util.ArrayList;

// Shows one row per withdrawal: amount, date and status
public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<Withdrawal> items;

    public WithdrawAdapter(Context context, ArrayList<Withdrawal> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's parameters are resolved against it.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_retiro, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Withdrawal withdrawal = items.get(position);
        holder.amountView.setText(withdrawal.amount);
        holder.dateView.setText(withdrawal.date);
        holder.statusView.setText(withdrawal.status);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView dateView;
        public final TextView statusView;

        public RowHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so binding a recycled row only sets three texts.
            amountView = itemView.findViewById(R.id.tvValor);
            dateView = itemView.findViewById(R.id.tvFecha);
            statusView = itemView.findViewById(R.id.tvStatus);
        }
    }
}
