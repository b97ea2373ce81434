// Stand-in for AndroidX RecyclerView: a vertical android.widget.LinearLayout that, whenever its
// adapter or layout manager is set or the adapter reports a change, removes its views and creates,
// binds and adds a row for every adapter position (in rows of spanCount equal-width cells under a
// GridLayoutManager). Nothing is recycled or scrolled; Adapter, ViewHolder, LayoutManager and
// ItemAnimator carry only the members the app uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX RecyclerView, a ViewGroup that creates and recycles only visible items during
 * layout, this stub is a LinearLayout that creates and binds a view for every position at once. As
 * a result, findViewById and getChildAt reach every item right after setup.
 */
public class RecyclerView extends LinearLayout {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private final List<ViewHolder> boundHolders = new ArrayList<>();
    private boolean filling;
    private boolean refillRequested;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null && !adapter.observers.contains(this)) {
            adapter.observers.add(this);
        }
        refill();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        refill();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    /** Rebuilds every row; a change reported while rows are being built starts one more pass. */
    void refill() {
        if (filling) {
            refillRequested = true;
            return;
        }
        filling = true;
        try {
            do {
                refillRequested = false;
                fillRows();
            } while (refillRequested);
        } finally {
            filling = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void fillRows() {
        for (ViewHolder holder : boundHolders) {
            holder.position = NO_POSITION;
        }
        boundHolders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int span = 1;
        // Without a layout manager this stub still shows the items in one column, whereas AndroidX
        // RecyclerView skips layout and shows none.
        if (layoutManager instanceof GridLayoutManager) {
            span = Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount());
        }
        LinearLayout row = null;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            boundHolders.add(holder);
            adapter.onBindViewHolder(holder, position);
            View item = holder.itemView;
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            if (span == 1) {
                addView(item);
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(span);
                addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(item, cellParams(item));
        }
    }

    private static LinearLayout.LayoutParams cellParams(View item) {
        ViewGroup.LayoutParams own = item.getLayoutParams();
        int height = own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1f);
        if (own instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) own;
            params.setMargins(margins.leftMargin, margins.topMargin,
                    margins.rightMargin, margins.bottomMargin);
        }
        return params;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.refill();
            }
        }

        /**
         * Unlike AndroidX, which updates only the named items, this stub rebuilds every row for
         * notifyItemRemoved and notifyItemRangeChanged.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position this holder was last bound at, or NO_POSITION once its row is rebuilt. */
        public final int getAdapterPosition() {
            return position;
        }

        /** The old name of getAdapterPosition. */
        public final int getPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
