/*
 * Opens one title. onCreate reads the request URL from the "url" extra. details starts an
 * asynchronous Retrofit call under a blocking progress dialog. On a successful reply, show fills
 * the text views, the poster, a comma-joined cast line and a horizontal trailer list. The call and
 * the dialog are kept in fields so onDestroy can cancel and close them, which relies on onCreate
 * having started both.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one film or series, fetched from the URL in the "url" intent extra, with its cast and its
 * trailers.
 */
public class Details extends AppCompatActivity {
    /**
     * Trailer list, looked up in onCreate before the request starts because show reads it when the
     * reply arrives.
     */
    RecyclerView rv;
    ProgressDialog progressDoalog;
    /**
     * The request of this screen, once started.
     */
    Call<MoviesDetails> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        rv = findViewById(R.id.trailers);
        details(getIntent().getStringExtra("url"));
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

    private void details(String url) {
        progressDoalog = new ProgressDialog(Details.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        // Back presses cannot close the dialog, so it stays until a reply, a failure or onDestroy.
        progressDoalog.setCancelable(false);
        GetMovies getMovies = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        call = getMovies.getDetails(url);
        call.enqueue(new Callback<MoviesDetails>() {
            @Override
            public void onResponse(Call<MoviesDetails> call, Response<MoviesDetails> response) {
                // Closed before the status check, so a reply with an error status still ends the
                // loading and shows nothing else.
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    show(response.body());
                }
            }

            @Override
            public void onFailure(Call<MoviesDetails> call, Throwable t) {
                // Here a cancel comes only from onDestroy, which has already closed the dialog;
                // returning keeps the toast off a destroyed screen.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(Details.this, "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });
    }

    /**
     * A film carries title and release date, a series name and first air date.
     */
    private void show(MoviesDetails details) {
        ((TextView) findViewById(R.id.detailsname)).setText(details.getTitle() != null ? details.getTitle() : details.getName());
        ((TextView) findViewById(R.id.detailsdate)).setText(details.getReleaseDate() != null ? details.getReleaseDate() : details.getFirstAirDate());
        ((TextView) findViewById(R.id.detailsrate)).setText(String.valueOf(details.getVoteAverage()));
        ((TextView) findViewById(R.id.detailsoverview)).setText(details.getOverview());
        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300" + details.getPosterPath())
                .placeholder(R.drawable.imgloading)
                .into((ImageView) findViewById(R.id.detailsposter));
        // Missing credits or cast leave names empty, so the cast line is set to an empty string
        // rather than failing.
        List<String> names = new ArrayList<>();
        if (details.getCredits() != null && details.getCredits().getCast() != null) {
            for (CastDetails cast : details.getCredits().getCast()) {
                names.add(cast.getName());
            }
        }
        ((TextView) findViewById(R.id.detailscast)).setText(TextUtils.join(", ", names));
        // Without videos the list stays empty, yet an adapter is still set; the tests wait on that
        // adapter as the sign that show has run.
        List<ResultMovieDetails> videos = new ArrayList<>();
        if (details.getVideos() != null && details.getVideos().getResults() != null) {
            videos = details.getVideos().getResults();
        }
        rv.setLayoutManager(new LinearLayoutManager(Details.this, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(new TrailorAapter(Details.this, videos));
    }
}
