// Stand-in for the list library's RecyclerView, which can't be had here: a LinearLayout that shows
// one row per item of its adapter, built anew whenever the adapter is set or reports removed rows
// (the layout manager is set before the adapter, as its callers do).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<? extends ViewHolder> adapter;
    private boolean reverse;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        setOrientation(manager.orientation == LinearLayoutManager.VERTICAL ? VERTICAL : HORIZONTAL);
        reverse = manager.reverse;
    }

    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        show();
    }

    /** A short text that describes the view. */
    public String A() {
        return "RecyclerView{" + getChildCount() + " rows}";
    }

    private void show() {
        removeAllViews();
        if (adapter == null) return;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            addView(adapter.row(this, position), reverse ? 0 : -1);
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final boolean reverse;

        LayoutManager(int orientation, boolean reverse) {
            this.orientation = orientation;
            this.reverse = reverse;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the attached list about changes. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        View row(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public static class AdapterDataObservable {
        RecyclerView view;

        /** Rows from start, count of them, were removed: the list shows the adapter anew. */
        public void c(int start, int count) {
            if (view != null) view.show();
        }
    }
}
