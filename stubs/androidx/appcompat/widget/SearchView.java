/*
 * Extends the framework SearchView, unlike AppCompat's.
 */
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Stand-in for the AppCompat library's SearchView, which is not served here: the framework's
 * SearchView, with its OnQueryTextListener. The menu inflater makes it with (Context).
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
