/*
 * Screen that runs one of two searches and lists the results. The static flag filtered picks the
 * path in onCreate. When it is set, search requests the popular-TV URL with the Intent's "key"
 * extra appended, then keeps only entries whose original name contains the "word" extra. Otherwise
 * searchu requests a movie query built from "word" and shows every result. Both paths share the
 * progress dialog and store their request in the call field so onDestroy can cancel it.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Callback;

public class SearchResult extends AppCompatActivity {

    RecyclerView rv;
    FilteredAdapter adapter;
    FilteredAdapter2 adapter2;
    ProgressDialog progressDoalog;
    /**
     * The request of this screen, once started.
     */
    retrofit2.Call<?> call;
    /**
     * Static, so the value is shared by every instance of this screen and persists across
     * launches.
     */
    public static String key ;
    /**
     * Read once in onCreate to choose the path; it keeps whatever value was last assigned to it.
     */
    public static boolean filtered ;
    /**
     * The base URL ends in with_networks=, so search appends the key extra directly as the network
     * filter value.
     */
    String url = "https://api.themoviedb.org/3/tv/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&with_networks=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        rv = findViewById(R.id.rvsr);



        if (filtered){
            // The key goes into the request URL, while the word is only used to filter the reply
            // locally.
            search(getIntent().getStringExtra("word"),getIntent().getStringExtra("key"));

        }else {
            searchu();

        }

    }

    /**
     * Leaving or turning the screen cancels the request still in flight and closes its dialog, so
     * no callback reaches a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        call.cancel();
        progressDoalog.dismiss();
    }

    private void searchu() {
        // The search word is URL-encoded, so spaces or ampersands in it stay part of the query.
        String uurl =  "https://api.themoviedb.org/3/search/movie?query="+Uri.encode(getIntent().getStringExtra("word"))+"&api_key=YOUR_TMDB_API_KEY&language=en-US&include_adult=false";
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        GetMovies request = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // The local variable keeps the callback typed to SimpleSearch, while the field keeps it
        // only for cancellation.
        retrofit2.Call<SimpleSearch> call = request.getfiltered2(uurl);
        this.call = call;
        call.enqueue(new Callback<SimpleSearch>() {
            @Override
            public void onResponse(retrofit2.Call<SimpleSearch> call, retrofit2.Response<SimpleSearch> response) {
                // The dialog closes on any response; a non-2xx status leaves the list empty with
                // no message.
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String responseserver = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + responseserver);
                    SimpleSearch simpleSearch = response.body();
                    filtereddata2(simpleSearch.getResults());
                    System.out.println("rsp////" + response.toString());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<SimpleSearch> call, Throwable t) {
                // A cancellation from onDestroy ends here without touching the dialog or showing a
                // toast.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();

                Toast.makeText(SearchResult.this, "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });
    }

    private void search( String word,String key) {
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);

        GetMovies request = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // Example: key "213" gives a URL ending in with_networks=213.
        retrofit2.Call<FilterModel> call = request.getfiltered(url+key);
        this.call = call;
        call.enqueue(new Callback<FilterModel>() {
            @Override
            public void onResponse(retrofit2.Call<FilterModel> call, retrofit2.Response<FilterModel> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String responseserver = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + responseserver);
                    FilterModel filterModel = response.body();
                    filtereddata(filterModel.getResults(),word);
                    System.out.println("rsp////" + response.toString());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<FilterModel> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();

                Toast.makeText(SearchResult.this, "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });

    }


    /**
     * Removes non-matching entries in place from the reply's own list, then shows whatever
     * remains.
     */
    private void filtereddata(List<ResultFiltered> list, String word) {

        // Every entry must contain the search word
        for (int i=0; i < list.size(); i++){
            // contains is case-sensitive, so the word "Star" does not match "star trek".
            if (!(list.get(i).getOriginalName().contains(word))){
                list.remove(i);
                // Stepping i back re-examines the element that shifted into slot i. For example,
                // with names A (match), B (miss) and C (miss), removing B at index 1 moves C to
                // index 1, and i-- makes sure C is checked.
                i--;
            }
        }
        adapter= new FilteredAdapter(this,list);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
    }
    /**
     * Shows every search result unfiltered, and gives no empty-state message when the list is
     * empty.
     */
    private void filtereddata2(List<ResultSimpleSearch> list) {
        System.out.println("qqqqq///"+list.size());
        adapter2= new FilteredAdapter2(this,list);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter2);
    }
}
