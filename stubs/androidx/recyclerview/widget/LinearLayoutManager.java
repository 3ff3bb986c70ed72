package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the RecyclerView library's vertical list layout, which ListView gives here. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Empty, unlike the library's.
     */
    public LinearLayoutManager(Context context) {
    }
}
