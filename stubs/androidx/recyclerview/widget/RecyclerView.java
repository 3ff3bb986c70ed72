package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for the RecyclerView library, which is not served here. The framework's ListView
 * does the list work: an Adapter is a ListAdapter that makes its rows' holders with
 * onCreateViewHolder, binds them with onBindViewHolder and redraws on notifyDataSetChanged.
 */
public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** ListView lays its rows out one below the other, as a vertical LinearLayoutManager does. */
    public void setLayoutManager(LayoutManager layout) {
    }

    /** ListView does not animate its rows. */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            // The library keeps its own holder pool; here ListView hands back an old row, whose
            // holder comes from its tag.
            VH holder = convertView == null
                    ? onCreateViewHolder(parent, getItemViewType(position))
                    : (VH) convertView.getTag();
            // Tagged on every call so a reused row always leads back to its holder.
            holder.itemView.setTag(holder);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
