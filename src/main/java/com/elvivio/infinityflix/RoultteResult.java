/*
 * Screen that fetches the request URL passed in the Intent extra "url". It shows a blocking
 * progress dialog while the request runs, then either lists the results or shows an alert.
 * onCreate starts the request, and its callbacks dismiss the dialog and call showalert when the
 * reply reports zero total results, or showresults otherwise. The call and progressDoalog fields
 * are shared between searchroulette and onDestroy. onDestroy relies on both having been set during
 * onCreate.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Callback;

public class RoultteResult extends AppCompatActivity {

    RecyclerView rv;
    ProgressDialog progressDoalog;
    AlertDialog.Builder builder;
    /**
     * The request of this screen, once started.
     */
    retrofit2.Call<RootRoultte> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roultte_result);
        rv = findViewById(R.id.rvsr);
        builder = new AlertDialog.Builder(this);

        // getStringExtra returns null when no "url" extra is present.
        searchroulette(getIntent().getStringExtra("url"));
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

    /**
     * Blocking, non-cancelable progress dialog stays up until either callback, or leaving the
     * screen, dismisses it.
     */
    private void searchroulette(String url) {
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        System.out.println("id//////" + url);

        GetMovies request = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // The call is kept in the field so onDestroy can cancel it.
        call = request.getRoultee(url);
        call.enqueue(new Callback<RootRoultte>() {
            @Override
            public void onResponse(retrofit2.Call<RootRoultte> call, retrofit2.Response<RootRoultte> response) {
                // The dialog closes on every response, successful or not. A non-2xx status leaves
                // the list empty and shows no message.
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String responseserver = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + responseserver);
                    RootRoultte rootRoultte = response.body();
                    // A reply with total_results 0 goes to the alert, and any other count goes to
                    // showresults.
                    if (rootRoultte.getTotal_results() == 0){
                        showalert("Sorry! no record found in this filter kindly check again. Thanks!");
                    }else {
                        showresults(rootRoultte.getResults());
                    }
                    System.out.println("rsp////" + response.toString());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<RootRoultte> call, Throwable t) {
                // A cancellation from onDestroy also lands here. Returning early skips the dialog
                // and the toast for a screen that is being destroyed.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();

                Toast.makeText( RoultteResult.this, "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });


    }
    /**
     * Reuses the single builder created in onCreate. The alert can only be closed by its button,
     * which goes back and leaves this screen.
     */
    private void showalert(String s) {

        builder.setTitle(R.string.app_name);
        builder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onBackPressed();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Builds a fresh adapter on each call and attaches a vertical linear layout.
     * notifyDataSetChanged after setAdapter only redraws the data that was just attached.
     */
    private void showresults(List<ResultsRoulte> results) {

        FilteredAdapterRR adapter= new FilteredAdapterRR(this,results);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
