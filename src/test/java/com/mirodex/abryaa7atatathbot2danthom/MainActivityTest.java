/*
 * Launches MainActivity before each test and drives it as a user would: rows read from the
 * adapter, queries typed into the action bar's SearchView with loopers drained, a row clicked and
 * its intent replayed into MyView. One test shadows the interstitial load so it succeeds and its
 * callbacks reach the log.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The book list, its search, opening a book and reading an asset, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv);
    }

    /**
     * Asks the adapter for a new row with no view to reuse, so rows off screen can be read too; it
     * reflects the adapter's current, possibly filtered, contents.
     */
    private String title(int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.book_name))
                .getText().toString();
    }

    /** Types the query into the action bar's search, as a user does, and waits for the filter. */
    private int search(String query) {
        SearchView searchView = (SearchView) shadowOf(activity).getOptionsMenu()
                .findItem(R.id.item_search).getActionView();
        // Passing false sets the text without submitting, so only the query-change path runs.
        searchView.setQuery(query, false);
        // Filtering may run on another looper and post its result back, so every looper is
        // drained, then the main one again to take the posted result.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getCount();
    }

    @Test
    public void listShowsTheBooksInOrderAboveTheBanner() {
        ListAdapter rows = list.getAdapter();
        assertEquals(45, rows.getCount());
        assertEquals(activity.getString(R.string.Item_01), title(0));
        // Rows 1 to 44 are looked up by resource name Item_1 to Item_44, while row 0 uses Item_01.
        for (int i = 1; i <= 44; i++) {
            int id = activity.getResources().getIdentifier("Item_" + i, "string", activity.getPackageName());
            assertEquals(activity.getString(id), title(i));
        }
        assertNotNull(((ImageView) rows.getView(0, null, list)
                .findViewById(R.id.book_image)).getDrawable());
        assertTrue(list.getChildCount() > 0);
        // The banner's top at or below the list's bottom means it sits under the list rather than
        // over its rows.
        assertTrue(activity.findViewById(R.id.adView2).getTop() >= list.getBottom());
    }

    @Test
    public void searchFiltersTheRowsByTitle() {
        // Eleven fits titles الفصل 1 to الفصل 44 matched by containment: 1 and 10 to 19; the first
        // match is الفصل 1 itself.
        assertEquals(11, search("الفصل 1"));
        assertEquals("الفصل 1", title(0));
        assertEquals(45, search(""));
    }

    @Test
    public void searchFoldsArabicSpellingVariants() {
        // Each count holds only if title and query are folded alike before matching, so a title's
        // spelling and the user's may differ in these marks and letters.
        assertEquals(1, search("مُقَدِّمَةُ"));   // tashkeel
        assertEquals(44, search("الفـــصل"));    // tatweel
        assertEquals(44, search("الفصل\u06DA")); // a Quranic mark
        assertEquals(1, search("الادب"));        // ا for أ in the title
        assertEquals(44, search("إلفصل"));       // إ for ا
        assertEquals(44, search("آلفصل"));       // آ for ا
        assertEquals(1, search("مقدمه"));        // ه for ة
        assertEquals(1, search("فى"));           // ى for ي
        assertEquals(1, search("فئ"));           // ئ for ي
        assertEquals(0, search("رواية"));
        // each query runs against the full list, not the last result
        assertEquals(44, search("الفصل"));
    }

    @Test
    public void tappingARowOpensItsBook() {
        // Cleared so a log from launch cannot satisfy the check below.
        ShadowLog.clear();
        list.getChildAt(3).findViewById(R.id.row).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyView.class.getName(), intent.getComponent().getClassName());
        assertEquals("الفصل 3", intent.getStringExtra("BOOK_TITLE"));
        assertEquals("a3", intent.getStringExtra("BOOK_SUBJECT"));
        // no interstitial is loaded, so the tap only logs
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("The interstitial ad wasn't ready yet.")));

        // The started intent is replayed into a real MyView, checking that its extras carry
        // everything the book screen needs.
        MyView book = Robolectric.buildActivity(MyView.class, intent).setup().get();
        assertEquals("الفصل 3", ((TextView) book.findViewById(R.id.main)).getText().toString());
        // The body must equal the asset named by the stem plus .txt, read through MainActivity's
        // own LoadData.
        assertEquals(activity.LoadData("a3.txt"),
                ((TextView) book.findViewById(R.id.subject)).getText().toString());
    }

    /** Serves an interstitial on every load; showing it is seen and then dismissed. */
    @Implements(value = InterstitialAd.class, isInAndroidSdk = false)
    public static class ServedInterstitial {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   InterstitialAdLoadCallback loadCallback) {
            // onAdLoaded runs at once, inside load; show then fires shown and dismissed on the
            // stored callback, so setFullScreenContentCallback must run before show.
            loadCallback.onAdLoaded(new InterstitialAd() {
                private FullScreenContentCallback callback;

                @Override
                public void show(Activity activity) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }

                @Override
                public FullScreenContentCallback getFullScreenContentCallback() {
                    return callback;
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    this.callback = callback;
                }
            });
        }
    }

    /**
     * The interstitial package must be instrumented, since the class is outside the Android SDK,
     * for the shadow to replace the stub's load.
     */
    @Test
    @Config(shadows = ServedInterstitial.class,
            instrumentedPackages = "com.google.android.gms.ads.interstitial")
    public void aLoadedInterstitialIsShownOverTheBookAndDismissed() {
        ShadowLog.clear();
        list.getChildAt(3).findViewById(R.id.row).performClick();

        assertEquals("الفصل 3", shadowOf(activity).getNextStartedActivity().getStringExtra("BOOK_TITLE"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("The ad was dismissed.")));
    }

    @Test
    public void loadDataReadsAWholeAsset() {
        assertTrue(activity.LoadData("a01.txt").startsWith("نص الكتاب a01\n"));
        // A missing asset reads as an empty string rather than an exception.
        assertEquals("", activity.LoadData("missing.txt"));
    }
}
