/*
 * Opens MyView through intents carrying a title and a stem, changes zoom or scroll, closes it
 * through pause, stop and destroy, then reopens the same book to check the value came back and a
 * different book to check it did not.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The book screen: its text, zoom and the kept reading position. */
@RunWith(RobolectricTestRunner.class)
public class MyViewTest {

    /** The layout's body size, 20sp, in pixels on Robolectric's default screen. */
    private static final float LAYOUT_SIZE = 20f;

    /**
     * The controller is returned, not the activity, so a test can end the activity's life before
     * reopening the book.
     */
    private static ActivityController<MyView> open(String title, String stem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyView.class)
                .putExtra("BOOK_TITLE", title)
                .putExtra("BOOK_SUBJECT", stem);
        return Robolectric.buildActivity(MyView.class, intent).setup();
    }

    private static float size(MyView book, int id) {
        return ((TextView) book.findViewById(id)).getTextSize();
    }

    @Test
    public void zoomIsKeptPerBook() {
        ActivityController<MyView> first = open("الفصل 1", "a1");
        MyView book = first.get();
        assertEquals(LAYOUT_SIZE, size(book, R.id.subject), 0.01);
        assertEquals(LAYOUT_SIZE * 1.6f, size(book, R.id.main), 0.01);

        // Two steps in and one out leave the body at 24 px, 4 above 20, and the title at 1.6 times
        // that, 38.4.
        shadowOf(book).getOptionsMenu().performIdentifierAction(R.id.zoom_in, 0);
        shadowOf(book).getOptionsMenu().performIdentifierAction(R.id.zoom_in, 0);
        shadowOf(book).getOptionsMenu().performIdentifierAction(R.id.zoom_out, 0);
        assertEquals(LAYOUT_SIZE + 4, size(book, R.id.subject), 0.01);
        assertEquals((LAYOUT_SIZE + 4) * 1.6f, size(book, R.id.main), 0.01);
        // The next open builds a new activity, so the size can only come from what this one
        // stored.
        first.pause().stop().destroy();

        MyView again = open("الفصل 1", "a1").get();
        assertEquals(LAYOUT_SIZE + 4, size(again, R.id.subject), 0.01);
        assertEquals((LAYOUT_SIZE + 4) * 1.6f, size(again, R.id.main), 0.01);
        // A different book still starts at the layout's 20, so the zoom is stored per book, not
        // once for the app.
        assertEquals(LAYOUT_SIZE, size(open("الفصل 2", "a2").get(), R.id.subject), 0.01);
    }

    @Test
    public void readingPositionIsKeptPerBook() {
        ActivityController<MyView> first = open("الفصل 1", "a1");
        ScrollView scroll = first.get().findViewById(R.id.scrollview);
        assertEquals(0, scroll.getScrollY());
        // Scrolled by hand, as a reader would, to a position the next open must restore.
        scroll.scrollTo(0, 300);
        first.pause().stop().destroy();
        // leaving the book stops its interstitial timer
        assertTrue(first.get().scheduler.isShutdown());

        ScrollView again = open("الفصل 1", "a1").get().findViewById(R.id.scrollview);
        assertEquals(300, again.getScrollY());
        assertEquals(0, ((ScrollView) open("الفصل 2", "a2").get().findViewById(R.id.scrollview)).getScrollY());
    }

    @Test
    public void aMissingAssetLeavesTheTextEmpty() {
        // The stem none names no asset: the title still shows and the body is left blank, compared
        // after trim.
        MyView book = open("كتاب", "none").get();
        assertEquals("كتاب", ((TextView) book.findViewById(R.id.main)).getText().toString());
        assertEquals("", ((TextView) book.findViewById(R.id.subject)).getText().toString().trim());
    }
}
