/*
 * Shows a searchable list of books in a RecyclerView and opens the reader screen for a tapped row,
 * with interstitial ads loaded alongside. The adapter keeps two lists. The one it displays is the
 * caller's own list object, which the filter rewrites in place. The other is a private copy of
 * every book, taken at construction, and the filter always searches that copy. Search text and
 * titles are lowercased and passed through normalize before comparing, so a query matches a title
 * whether or not either side carries the marks that normalize strips. One interstitial reference
 * is shared by the constructor load, the loads started on each bind, and the row click that shows
 * it.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Acts as both the list adapter and its own Filterable; getFilter hands out the inner filter,
 * whose results replace the displayed rows.
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookHolder> implements Filterable {
    /**
     * Rows currently displayed; this is the list passed to the constructor, so the caller sees
     * filtering change its contents, and getItemCount and onBindViewHolder read positions from it.
     */
    private List<Book> bookList;
    /**
     * Full set of books, copied once in the constructor and only read afterwards; every filter
     * pass starts from it, so books hidden by one query come back on the next.
     */
    private List<Book> bookListAll;
    private Context context;
    /**
     * Most recently loaded interstitial, or null when none is ready; set by load callbacks,
     * cleared on load failure and once an ad has been shown, and read by the row click.
     */
    private InterstitialAd mInterstitialAd;
    Context adContext;

    public BookAdapter(List<Book> bookList, Context context, Context adContext){
        this.bookList = bookList;
        // The copy must be a separate list taken now, before any filtering, because publishResults
        // clears bookList and a shared list would lose the hidden books.
        bookListAll = new ArrayList<>();
        bookListAll.addAll(bookList);
        this.context = context;
        this.adContext = adContext;

        // adContext is used for ad loading and is later cast to Activity to show the interstitial,
        // so it must be an Activity.
        MobileAds.initialize(adContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The load below completes asynchronously, so mInterstitialAd stays null until one of its
        // callbacks runs.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(adContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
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
    }

        @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tex_row, viewGroup, false);
        return new BookHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        // position indexes the filtered list, so after a search position 0 is the first match
        // rather than the first book.
        Book book = bookList.get(position);
        holder.BookName.setText(book.getBookName());
        holder.BookImage.setImageResource(book.getBookImage());


        // Each bind starts another interstitial load; whichever callback completes last decides
        // the shared field, and a failure clears it even if an earlier load succeeded.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(adContext, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // Clearing the field when the ad appears stops the same ad from being shown on a
                // later click; a new one becomes available only when another load finishes.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd.getFullScreenContentCallback();
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd.getFullScreenContentCallback();
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

        // book is captured per bind, so a recycled holder gets a fresh listener pointing at its
        // current book.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // MyView uses BOOK_TITLE as its title and preference key and BOOK_SUBJECT as an asset
            // file name, e.g. subject "a1" opens "a1.txt".
            Intent intent = new Intent(context,MyView.class)
                        .putExtra("BOOK_TITLE", book.getBookName())
                        .putExtra("BOOK_SUBJECT",book.getBookSubject());
             context.startActivity(intent);
             // The reader is started first, then the ad is shown over it through the Activity cast
             // of adContext; with no ad loaded the click only opens the reader.
             if (mInterstitialAd != null) {
                 mInterstitialAd.show((Activity) adContext);
             } else {
                 Log.d("TAG", "The interstitial ad wasn't ready yet.");
             }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so it shrinks as a query narrows the matches and returns to
        // the full count when the query is cleared.
        return bookList.size();
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * Filter runs performFiltering off the main thread and publishResults on it; only the latter
     * touches bookList and notifies the view.
     */
    Filter myFilter = new Filter(){

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Book> filteredlist = new ArrayList<>();
            // A null or empty query returns every book, which is how clearing the search box
            // restores the list.
            if (constraint==null || constraint.length()==0){
                filteredlist.addAll(bookListAll);
            } else {
            for (Book book: bookListAll){
                                // Substring test on lowercased, normalized forms; e.g. query "ab"
                                // matches title "xAbc" because "xabc" contains "ab".
                                if (normalize(book.getBookName().toLowerCase()).contains(normalize(constraint.toString().toLowerCase()))){
                    filteredlist.add(book);
                }
            }
        }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredlist;
            return filterResults;
    }

        // Applies a fixed chain of single-character replacements to the whole string and returns
        // the result. Each pattern is a regex escape for one code point, so replaceAll removes or
        // swaps every occurrence. The order of the letter folds does not matter, because no fold
        // produces a letter that another fold rewrites.
        private String normalize(String _text) {  
  

            _text = _text.replaceAll("\\u0610", "");
            _text = _text.replaceAll("\\u0611", "");
            _text = _text.replaceAll("\\u0612", ""); 
            _text = _text.replaceAll("\\u0613", ""); 
            _text = _text.replaceAll("\\u0614", ""); 
            _text = _text.replaceAll("\\u0615", "");  
            _text = _text.replaceAll("\\u0616", "");  
            _text = _text.replaceAll("\\u0617", "");  
            _text = _text.replaceAll("\\u0618", "");  
            _text = _text.replaceAll("\\u0619", "");  
            _text = _text.replaceAll("\\u061A", ""); 

            _text = _text.replaceAll("\\u06D6", ""); 
            _text = _text.replaceAll("\\u06D7", ""); 
            _text = _text.replaceAll("\\u06D8", ""); 
            _text = _text.replaceAll("\\u06D9", ""); 
            _text = _text.replaceAll("\\u06DA", ""); 
            _text = _text.replaceAll("\\u06DB", ""); 
            _text = _text.replaceAll("\\u06DC", ""); 
            _text = _text.replaceAll("\\u06DD", ""); 
            _text = _text.replaceAll("\\u06DE", ""); 
            _text = _text.replaceAll("\\u06DF", ""); 
            _text = _text.replaceAll("\\u06E0", ""); 
            _text = _text.replaceAll("\\u06E1", ""); 
            _text = _text.replaceAll("\\u06E2", ""); 
            _text = _text.replaceAll("\\u06E3", ""); 
            _text = _text.replaceAll("\\u06E4", ""); 
            _text = _text.replaceAll("\\u06E5", ""); 
            _text = _text.replaceAll("\\u06E6", ""); 
            _text = _text.replaceAll("\\u06E7", ""); 
            _text = _text.replaceAll("\\u06E8", ""); 
            _text = _text.replaceAll("\\u06E9", ""); 
            _text = _text.replaceAll("\\u06EA", ""); 
            _text = _text.replaceAll("\\u06EB", ""); 
            _text = _text.replaceAll("\\u06EC", ""); 
            _text = _text.replaceAll("\\u06ED", "");


            _text = _text.replaceAll("\\u0640", "");
            
            // Remove Arabic Tashkeel in Unicode
            _text = _text.replaceAll("\\u064B", "");
            _text = _text.replaceAll("\\u064C", "");
            _text = _text.replaceAll("\\u064D", "");
            _text = _text.replaceAll("\\u064E", ""); 
            _text = _text.replaceAll("\\u064F", ""); 
            _text = _text.replaceAll("\\u0650", ""); 
            _text = _text.replaceAll("\\u0651", ""); 
            _text = _text.replaceAll("\\u0652", ""); 
            _text = _text.replaceAll("\\u0653", ""); 
            _text = _text.replaceAll("\\u0654", ""); 
            _text = _text.replaceAll("\\u0655", ""); 
            _text = _text.replaceAll("\\u0656", ""); 
            _text = _text.replaceAll("\\u0657", ""); 
            _text = _text.replaceAll("\\u0658", ""); 
            _text = _text.replaceAll("\\u0659", ""); 
            _text = _text.replaceAll("\\u065A", ""); 
            _text = _text.replaceAll("\\u065B", ""); 
            _text = _text.replaceAll("\\u065C", ""); 
            _text = _text.replaceAll("\\u065D", ""); 
            _text = _text.replaceAll("\\u065E", ""); 
            _text = _text.replaceAll("\\u065F", "");
            
            _text = _text.replaceAll("\\u0670", ""); // Tashkeel fokania
            

         // Hamza on waw and taa marbuta
          _text = _text.replaceAll("\\u0624", "\u0648"); // ؤ to و
          // Because the folds run on both the title and the query, a title spelled with either
          // letter of a folded pair matches a query typed with the other.
          _text = _text.replaceAll("\\u0629", "\u0647"); // ة to ه
          
   
          // Ya forms to alef maksura
           _text = _text.replaceAll("\\u064A", "\u0649"); // ي to ى
           _text = _text.replaceAll("\\u0626", "\u0649"); // ئ to ى
          

          // Alef with madda or hamza above and below
          _text = _text.replaceAll("\\u0622", "\u0627"); // آ to ا
          _text = _text.replaceAll("\\u0623", "\u0627"); // أ to ا
          _text = _text.replaceAll("\\u0625", "\u0627"); // إ to ا

           
            return _text;  
        }


        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list is cleared and refilled in place rather than replaced, which keeps the
            // caller's list object in step with what is shown.
            bookList.clear();
            // The cast holds because performFiltering always stores an ArrayList of Book in
            // values.
            bookList.addAll((Collection<? extends Book>)filterResults.values);
            // A full refresh, since the filtered set can differ from the previous one at any
            // position.
            notifyDataSetChanged();
        }
    };

    /**
     * Holds the views of one tex_row row, looked up once at creation so that binding only sets
     * their content.
     */
    public class BookHolder extends RecyclerView.ViewHolder {

        TextView BookName;
        TextView Booksubject;
        ImageView BookImage;
        RelativeLayout relativeLayout;


        public BookHolder(@NonNull View itemView) {
            super(itemView);
            BookName = itemView.findViewById(R.id.book_name);
            BookImage = itemView.findViewById(R.id.book_image);
            relativeLayout = itemView.findViewById(R.id.row);
            Booksubject = itemView.findViewById(R.id.subject);
        }
    }
}
