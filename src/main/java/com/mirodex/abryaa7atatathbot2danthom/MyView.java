/*
 * Reader screen for one book: shows the title from the intent and loads the body text from the
 * asset named by the subject extra plus ".txt". Scroll position and body text size are stored per
 * title in two preference stores. Both are restored in onCreate; the scroll is saved on pause and
 * the size on each zoom step, so reopening a book returns to where it was left. The screen also
 * loads a native ad and a banner, and runs a timer that periodically tries to show an interstitial
 * on the main thread until onDestroy stops it.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ahmer.afzal.utils.utilcode.SPUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.InputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MyView extends AppCompatActivity {

    /**
     * The title is always sized at this multiple of the body size, e.g. a 40 px body gives a 64 px
     * title.
     */
    private static final float TITLE_SIZE_RATIO = 1.6F;

    private InterstitialAd mInterstitialAd;

    AdLoader adLoader;
    AdView mAdView; 
    private String bookTitle = null;
    /**
     * Pixels added or removed per zoom tap, and also the smallest allowed body size.
     */
    private static final int ZOOM_STEP = 4;
    TextView title;
    String bookSubject;
    TextView subject;

    /**
     * Preference stores keyed by book title: zoomAmount holds the body size in pixels,
     * scrollAmount the vertical scroll offset.
     */
    private SPUtils zoomAmount;
    private SPUtils scrollAmount = null;
    private int currentScroll = 0;
    private ScrollView sv;
    /**
     * Created in onCreate and shut down in onDestroy so the timer does not outlive the activity.
     */
    ScheduledExecutorService scheduler;
  

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_view);

        // The title is also the key for both preference stores, so books sharing a title share
        // saved scroll and zoom.
        bookTitle = getIntent().getStringExtra("BOOK_TITLE");

        MobileAds.initialize(this);
       AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The template view is looked up when the ad arrives, given default
                        // styles, then handed the ad.
                        TemplateView template = findViewById(R.id.nvtemplate);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();

        adLoader.loadAd(new  AdManagerAdRequest.Builder().build());


        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.general_adv);
        mAdView.loadAd(adRequest);

             scheduler =    
                    Executors.newSingleThreadScheduledExecutor(); 

// First run two minutes after creation, then every eight minutes; the task only posts work to the
// UI thread, where the full-screen show must happen.
scheduler.scheduleAtFixedRate(new Runnable() {  
                    @Override   
                    public void run() {  
                        Log.i("hello", "world");   
         
runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           if (mInterstitialAd != null) {
                               mInterstitialAd.show(MyView.this);
                           } else {
                               Log.d("TAG", "The interstitial ad wasn't ready yet.");
                           }
                       }
                   });  
                     
                    }  
                  
                }, 2, 8, TimeUnit.MINUTES ); 

        title = findViewById(R.id.main);
        title.setText(getIntent().getStringExtra("BOOK_TITLE"));
        bookSubject = getIntent().getStringExtra("BOOK_SUBJECT");
        subject = findViewById(R.id.subject);
        // This newline stays only if the asset read below fails; on success setText replaces the
        // whole text.
        subject.append("\n");
        
        try {
            // E.g. subject "a1" opens "a1.txt" and the whole file becomes the body; any failure is
            // printed and leaves the existing text in place.
            InputStream is = this.getAssets().open(bookSubject+".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            subject.setText(new String(buffer));
        } catch (Exception e) {
            e.printStackTrace();
        }

       
        scrollAmount = SPUtils.getInstance("scrollAmount");
        currentScroll = scrollAmount.getInt(bookTitle);

        sv = findViewById(R.id.scrollview);
        // Posting defers the scroll until after layout, when the ScrollView has content to scroll
        // through.
        sv.post(() -> sv.scrollTo(0, scrollAmount.getInt(bookTitle)));
        
        zoomAmount = SPUtils.getInstance("zoomAmount");
        // Sizes are stored and applied in pixels, the same unit getTextSize returns.
        float textSize = zoomAmount.getFloat(bookTitle);
        subject.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Must follow the body size so the ratio uses the restored value.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, subject.getTextSize() * TITLE_SIZE_RATIO);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels the repeating task so no show attempt runs after the activity is
        // gone.
        scheduler.shutdownNow();
    }

    @Override
    protected void onPause() {
        // onPause runs whenever the screen leaves the foreground, so the saved offset is current
        // when onCreate later restores it.
        super.onPause();

        // save away our current scroll amount
        currentScroll = sv.getScrollY();
        // write to the shared prefs
        scrollAmount.put(bookTitle, currentScroll);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text_view, menu);

        // setup the menu options
        MenuItem zoomOut = menu.findItem(R.id.zoom_out);
        MenuItem zoomIn = menu.findItem(R.id.zoom_in);

        // Both items share one listener factory; only the sign of the step differs.
        zoomOut.setOnMenuItemClickListener(zoom(-1));
        zoomIn.setOnMenuItemClickListener(zoom(1));

        return super.onCreateOptionsMenu(menu);
    }

    // the method that does the work, setup to easily support our various button options
    private MenuItem.OnMenuItemClickListener zoom(final int tick) {
        return item -> {

            // tick is -1 or +1, and the size never drops below one step. The new size is saved
            // under the title so it is kept when the book is reopened.
            subject.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(ZOOM_STEP, subject.getTextSize() + tick * ZOOM_STEP));
            // Recomputed from the clamped body size and then saved, e.g. a zoom-out tap at 40 px
            // stores 36 and sets a 57.6 px title, while a tap at 6 px stores the floor of 4.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, subject.getTextSize() * TITLE_SIZE_RATIO);
            zoomAmount.put(bookTitle, subject.getTextSize());

            return true;
        };
    }
}
