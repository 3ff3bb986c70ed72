/*
 * Builds the main screen: a banner ad, an interstitial load, a vertical RecyclerView listing a
 * fixed set of books through BookAdapter, and a search box in the options menu. onCreate runs
 * before the menu is created, so the adapter already exists when the query listener starts
 * forwarding each text change to its filter. The filter narrows the visible rows to matching
 * titles. Row taps are handled inside the adapter, which opens the reader screen.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by the search listener to reach the filter.
     */
    private BookAdapter adapter;
    private List<Book> bookList;
    private InterstitialAd mInterstitialAd;
    AdView mAdView;

    /**
     * Reads a whole asset file into a string, e.g. LoadData("a1.txt"); any IOException, such as a
     * missing file, ends in the empty string.
     */
    public String LoadData(String inFile) {
        String tContents = "";

        try {
            InputStream stream = this.getAssets().open(inFile);

            // The buffer is sized from available() and filled by a single read call.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            // Decodes with the platform default charset, which is UTF-8 on Android.
            tContents = new String(buffer);
        } catch (IOException e) {
            // an unreadable asset yields an empty string
        }

        return tContents;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One default request object serves the interstitial here and the banner further down.
        AdRequest adRequest = new AdRequest.Builder().build();

        // mInterstitialAd holds the ad only after a successful load and is set to null on failure.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.admob_beny),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        // Holds 45 entries shown in this order. Each entry pairs a string-resource title with the
        // same image and a short code: a01, a1 to a20, b1 to b20, and c1 to c4.
        List<Book> bookList = new ArrayList<>();
        bookList.add(new Book(getResources().getString(R.string.Item_01), R.drawable.button_img,"a01"));
        bookList.add(new Book(getResources().getString(R.string.Item_1), R.drawable.button_img,"a1"));
        bookList.add(new Book(getResources().getString(R.string.Item_2), R.drawable.button_img,"a2"));
        bookList.add(new Book(getResources().getString(R.string.Item_3), R.drawable.button_img,"a3"));
        bookList.add(new Book(getResources().getString(R.string.Item_4), R.drawable.button_img,"a4"));
        bookList.add(new Book(getResources().getString(R.string.Item_5), R.drawable.button_img,"a5"));
        bookList.add(new Book(getResources().getString(R.string.Item_6), R.drawable.button_img,"a6"));
        bookList.add(new Book(getResources().getString(R.string.Item_7), R.drawable.button_img,"a7"));
        bookList.add(new Book(getResources().getString(R.string.Item_8), R.drawable.button_img,"a8"));
        bookList.add(new Book(getResources().getString(R.string.Item_9), R.drawable.button_img,"a9"));
        bookList.add(new Book(getResources().getString(R.string.Item_10), R.drawable.button_img,"a10"));
        bookList.add(new Book(getResources().getString(R.string.Item_11), R.drawable.button_img,"a11"));
        bookList.add(new Book(getResources().getString(R.string.Item_12), R.drawable.button_img,"a12"));
        bookList.add(new Book(getResources().getString(R.string.Item_13), R.drawable.button_img,"a13"));
        bookList.add(new Book(getResources().getString(R.string.Item_14), R.drawable.button_img,"a14"));
        bookList.add(new Book(getResources().getString(R.string.Item_15), R.drawable.button_img,"a15"));
        bookList.add(new Book(getResources().getString(R.string.Item_16), R.drawable.button_img,"a16"));
        bookList.add(new Book(getResources().getString(R.string.Item_17), R.drawable.button_img,"a17"));
        bookList.add(new Book(getResources().getString(R.string.Item_18), R.drawable.button_img,"a18"));
        bookList.add(new Book(getResources().getString(R.string.Item_19), R.drawable.button_img,"a19"));
        bookList.add(new Book(getResources().getString(R.string.Item_20), R.drawable.button_img,"a20"));
        bookList.add(new Book(getResources().getString(R.string.Item_21), R.drawable.button_img,"b1"));
        bookList.add(new Book(getResources().getString(R.string.Item_22), R.drawable.button_img,"b2"));
        bookList.add(new Book(getResources().getString(R.string.Item_23), R.drawable.button_img,"b3"));
        bookList.add(new Book(getResources().getString(R.string.Item_24), R.drawable.button_img,"b4"));
        bookList.add(new Book(getResources().getString(R.string.Item_25), R.drawable.button_img,"b5"));
        bookList.add(new Book(getResources().getString(R.string.Item_26), R.drawable.button_img,"b6"));
        bookList.add(new Book(getResources().getString(R.string.Item_27), R.drawable.button_img,"b7"));
        bookList.add(new Book(getResources().getString(R.string.Item_28), R.drawable.button_img,"b8"));
        bookList.add(new Book(getResources().getString(R.string.Item_29), R.drawable.button_img,"b9"));
        bookList.add(new Book(getResources().getString(R.string.Item_30), R.drawable.button_img,"b10"));
        bookList.add(new Book(getResources().getString(R.string.Item_31), R.drawable.button_img,"b11"));
        bookList.add(new Book(getResources().getString(R.string.Item_32), R.drawable.button_img,"b12"));
        bookList.add(new Book(getResources().getString(R.string.Item_33), R.drawable.button_img,"b13"));
        bookList.add(new Book(getResources().getString(R.string.Item_34), R.drawable.button_img,"b14"));
        bookList.add(new Book(getResources().getString(R.string.Item_35), R.drawable.button_img,"b15"));
        bookList.add(new Book(getResources().getString(R.string.Item_36), R.drawable.button_img,"b16"));
        bookList.add(new Book(getResources().getString(R.string.Item_37), R.drawable.button_img,"b17"));
        bookList.add(new Book(getResources().getString(R.string.Item_38), R.drawable.button_img,"b18"));
        bookList.add(new Book(getResources().getString(R.string.Item_39), R.drawable.button_img,"b19"));
        bookList.add(new Book(getResources().getString(R.string.Item_40), R.drawable.button_img,"b20"));
        bookList.add(new Book(getResources().getString(R.string.Item_41), R.drawable.button_img,"c1"));
        bookList.add(new Book(getResources().getString(R.string.Item_42), R.drawable.button_img,"c2"));
        bookList.add(new Book(getResources().getString(R.string.Item_43), R.drawable.button_img,"c3"));
        bookList.add(new Book(getResources().getString(R.string.Item_44), R.drawable.button_img,"c4"));



        // The banner loads independently of the list and of the interstitial.
        mAdView = findViewById(R.id.adView2);
        mAdView.loadAd(adRequest);

        RecyclerView recyclerView = findViewById(R.id.rv);
        // The activity is passed as both contexts: the first starts the reader on a click, the
        // second is cast to Activity to show the interstitial. The adapter keeps this list and
        // rewrites it during search, so it must be mutable, as ArrayList is.
        adapter = new BookAdapter(bookList,this, MainActivity.this);
        // Rows stack vertically, one per book, in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search,menu);
        MenuItem searchViewItem = menu.findItem(R.id.item_search);

        // The cast relies on the search menu resource declaring an androidx SearchView as this
        // item's action view.
        SearchView searchView  = (SearchView) searchViewItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView perform its default submit action; filtering
                // has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Filter.filter cancels pending requests that have not
                // started, so rapid typing ends with the latest text applied. Clearing the box
                // passes an empty string, which restores the full list.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // The superclass returns true, which keeps the inflated menu shown.
        return super.onCreateOptionsMenu(menu);
    }
}
