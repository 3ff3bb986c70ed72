package androidx.recyclerview.widget;

/** Stand-in for the RecyclerView library's row animator: the ListView here animates nothing. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
