/*
 * Shows the movies a person appeared in. onCreate reads the "name" and "id" extras from the
 * starting intent and puts the name in the title bar, then searchactrm sends the credits request
 * while a progress dialog blocks the screen. On a successful response the cast list goes to
 * actrvise, which installs a vertical adapter on the RecyclerView; on failure a toast is shown
 * unless the call was cancelled. The call and dialog fields are shared with onDestroy, which
 * cancels and closes them.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActorwisemoviesResult extends AppCompatActivity {
    RecyclerView rv;
    ProgressDialog progressDoalog;
    /**
     * The request of this screen, once started.
     */
    Call<ActorPersonalMovieDetails> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actorwisemovies_result);
        TextView textView=findViewById(R.id.titlebr);
        rv=findViewById(R.id.rvsr);
        textView.setText(getIntent().getStringExtra("name"));
        // A missing id extra falls back to 0, and a request is still sent for person 0.
        int id=getIntent().getIntExtra("id",0);
        searchactrm(id);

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
     * Must run after rv is looked up, because the response callback fills rv; the call is kept in
     * a field so onDestroy can cancel it.
     */
    private void searchactrm(int id){
        progressDoalog= new ProgressDialog(ActorwisemoviesResult.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        // The back key cannot close this dialog; only the callbacks or onDestroy dismiss it.
        progressDoalog.setCancelable(false);
        System.out.println("id//////"+id);
        GetMovies getMovies = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // getActorwise takes a full URL, so the person id is spliced into the path here, e.g. id
        // 287 gives .../person/287/movie_credits.
        call=getMovies.getActorwise("https://api.themoviedb.org/3/person/"+id+"/movie_credits?api_key=YOUR_TMDB_API_KEY");

        call.enqueue(new Callback<ActorPersonalMovieDetails>() {
            @Override
            public void onResponse(Call<ActorPersonalMovieDetails> call, Response<ActorPersonalMovieDetails> response) {
                progressDoalog.dismiss();
                // A non-2xx response only closes the dialog, leaving the list empty with no
                // message.
                if (response.isSuccessful()) {
                    String responseStr = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + responseStr );

                    ActorPersonalMovieDetails moviedata=response.body();
                    actrvise(moviedata.getCast());
                    System.out.println("rsp////"+response.toString());

                }

            }

            @Override
            public void onFailure(Call<ActorPersonalMovieDetails> call, Throwable t) {
                // Cancellation from onDestroy arrives here; returning early skips the toast and
                // the dismiss, which onDestroy has already done.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ActorwisemoviesResult.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before.
     */
    private void  actrvise(List<CastActorwise> cast){
        FilteredAdapter3AW adapter=new FilteredAdapter3AW(ActorwisemoviesResult.this  ,cast);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ActorwisemoviesResult.this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
