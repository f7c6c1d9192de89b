/*
 * Shows one of nine lists in a two-column grid, chosen by the integer extra "pos" that started the
 * screen. onCreate maps pos to one loader; each loader opens a blocking progress dialog, builds
 * the GetMovies service through RetrofitClientInstance, keeps the request in the call field and
 * enqueues it. On a successful response the callback hands the parsed result list to a matching
 * binder method, which wraps it in its own adapter and installs that adapter on the single
 * RecyclerView. The loader, its callback and onDestroy share progressDoalog and call, so onDestroy
 * can stop whichever request is running and close its dialog.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMore extends AppCompatActivity {
    /**
     * The one grid that every binder method fills; each binder replaces both its layout manager
     * and its adapter, so the list bound last is the one shown.
     */
    RecyclerView recyclerView;
    /**
     * Created by a loader in the same call that sets the call field, so whenever onDestroy finds a
     * non-null call, this dialog exists too. It is closed by that request's callback or by
     * onDestroy.
     */
    ProgressDialog progressDoalog ;
    /**
     * Each adapter field is written by exactly one binder method. onCreate runs at most one loader
     * and a binder runs only on success, so at most one of these fields is set in a screen.
     */
    TopMoviesAdapter adapter;
    MoviesAdapter adapterM;
    DiscoveryAdapter adapterD;
    TopratedAdapter adapterT;
    TopratedMAdapter adapterTM;
    ActionMoviesAdapter adapterAM;
    HorrorMoviesAdapter adapterHor;
    DramaAdapter adapterDr;
    ActrMoviesAdapter adapterar;
    /**
     * The request of this screen, once started.
     */
    Call<?> call;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before findViewById so that recyclerView is not null when a
        // binder later sets its adapter.
        setContentView(R.layout.activity_view_more);
        recyclerView = findViewById(R.id.viewmorerv);
        // A missing "pos" reads as 1, so an intent without the extra shows the loadmoviews1 list.
        // A value outside 1 to 9 matches no branch: no dialog appears, call stays null and the
        // grid stays empty.
        int pos=getIntent().getIntExtra("pos",1);
        // Each pos starts one loader. For example, pos 5 runs loadmoviews5, which asks
        // gettopratedMovies() and ends with TopratedMAdapter in the grid.
        if(pos==1){
            loadmoviews1();
        }
        else if(pos==2){
            loadmoviews2();
        }
        else if(pos==3){
            loadmoviews3();
        }
        else if(pos==4){
            loadmoviews4();
        }
        else if(pos==5){
            loadmoviews5();
        }
        else if(pos==6){
            loadmoviews6();
        }
        else if(pos==7){
            loadmoviews7();
        }

        else if(pos==8){
            loadmoviews8();
        }

        else if(pos==9){
            loadmoviews9();
        }


    }

    /**
     * Leaving or turning the screen cancels the request still in flight and closes its dialog, so
     * no callback reaches a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a pos that matched no loader, where nothing was started and
        // progressDoalog was never created.
        if (call != null) {
            // A cancelled enqueued Retrofit call reports onFailure with isCanceled() true; each
            // callback checks that and returns before touching the dialog or showing a toast.
            call.cancel();
            // This closes the dialog when the request had not finished yet. If a callback already
            // dismissed it, dismissing again has no effect.
            progressDoalog.dismiss();
        }
    }

    /**
     * List 9: api.getactor() returns an Actor whose getResults() list goes to actr().
     */
    private void loadmoviews9() {
        // The dialog is made non-cancelable, so the user cannot dismiss it with back or an outside
        // tap. Only onResponse or onFailure closes it, and one of them runs for every enqueued
        // call, or leaving the screen does.
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // The typed local fixes the Callback<Actor> generics. It is also kept in the Call<?> field
        // before enqueue, so onDestroy can cancel it without knowing which list was requested.
        Call<Actor> call = api.getactor();
        this.call = call;

        
        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Actor>() {
            @Override
            public void onResponse(Call<Actor> call, Response<Actor> response) {
                // The dialog closes before the success check, so a non-2xx response also removes
                // it. Such a response then shows nothing, neither grid nor toast, because only
                // onFailure reports errors.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    // The whole parsed body is written to standard output as its toString() text.
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Actor actor = response.body();
                    // The Actor body's result list becomes the grid data through actr().
                    actr(actor.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Actor> call, Throwable t) {
                // In this class the only cancel is in onDestroy, which has already dismissed the
                // dialog, so returning here skips a toast for a screen being destroyed.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                // The throwable's message is appended right after the fixed text with no
                // separator; a null message appears as the text "null".
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 9. GridLayoutManager with span count 2 gives each item one of two columns by
     * default, so 7 items fill 4 rows with a single cell in the last row.
     */
    private void actr(List<ResultActor> results) {
        adapterar=new ActrMoviesAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterar);
    }

    /**
     * List 8: api.getDrama() returns a Drama whose getResults() list goes to drama(). The flow
     * matches loadmoviews9 step for step.
     */
    private void loadmoviews8() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<Drama> call = api.getDrama();
        // Stored before enqueue so onDestroy can cancel this request.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Drama>() {
            @Override
            public void onResponse(Call<Drama> call, Response<Drama> response) {
                // Closed before the success check; an unsuccessful response leaves the grid empty
                // and shows no message.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Drama drama = response.body();
                    // The Drama results become the grid data through drama().
                    drama(drama.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Drama> call, Throwable t) {
                // A cancel comes only from onDestroy, which already closed the dialog, so nothing
                // more is done.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 8: puts DramaAdapter in a new two-column grid, replacing any earlier layout
     * manager and adapter.
     */
    private void drama(List<ResultDrama> results) {
        adapterDr=new DramaAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterDr);
    }



    /**
     * List 7: api.getHorror() returns HorrorMovies whose getResults() list goes to hor().
     */
    private void loadmoviews7() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<HorrorMovies> call = api.getHorror();
        // Kept in the field before enqueue so onDestroy can reach this request.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<HorrorMovies>() {
            @Override
            public void onResponse(Call<HorrorMovies> call, Response<HorrorMovies> response) {
                // The dialog closes for any response, successful or not.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    HorrorMovies horrorMovies = response.body();
                    // The HorrorMovies results become the grid data through hor().
                    hor(horrorMovies.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<HorrorMovies> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 7: installs HorrorMoviesAdapter in a two-column grid.
     */
    private void hor(List<ResultHor> results) {
        adapterHor=new HorrorMoviesAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterHor);
    }



    /**
     * List 6: api.getActionMovies() returns ActionMovies whose getResults() list goes to action().
     */
    private void loadmoviews6() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<ActionMovies> call = api.getActionMovies();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<ActionMovies>() {
            @Override
            public void onResponse(Call<ActionMovies> call, Response<ActionMovies> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    ActionMovies actionMovies = response.body();
                    // The ActionMovies results become the grid data through action().
                    action(actionMovies.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<ActionMovies> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 6: installs ActionMoviesAdapter in a two-column grid.
     */
    private void action(List<ResultAction> results) {
        adapterAM=new ActionMoviesAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterAM);
    }



    /**
     * List 5: api.gettopratedMovies() returns TopratedMovies whose getResults() list goes to
     * topratedMovies() and TopratedMAdapter.
     */
    private void loadmoviews5() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<TopratedMovies> call = api.gettopratedMovies();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<TopratedMovies>() {
            @Override
            public void onResponse(Call<TopratedMovies> call, Response<TopratedMovies> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    TopratedMovies toprated = response.body();
                    // The TopratedMovies results become the grid data through topratedMovies().
                    topratedMovies(toprated.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<TopratedMovies> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 5: installs TopratedMAdapter, the adapter for ResultTopRatMovies items, in a
     * two-column grid.
     */
    private void topratedMovies(List<ResultTopRatMovies> results) {
        adapterTM=new TopratedMAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterTM);
    }



    /**
     * List 4: api.gettoprated() returns Toprated whose getResults() list goes to toprated(). It
     * differs from list 5 only in the API method, the body type and the adapter.
     */
    private void loadmoviews4() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<Toprated> call = api.gettoprated();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Toprated>() {
            @Override
            public void onResponse(Call<Toprated> call, Response<Toprated> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Toprated toprated = response.body();
                    // The local toprated shadows the method name, but the call still resolves to
                    // the toprated(List) method below.
                    toprated(toprated.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Toprated> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 4: installs TopratedAdapter, the adapter for ResultTopRated items, in a
     * two-column grid.
     */
    private void toprated(List<ResultTopRated> results) {
        adapterT=new TopratedAdapter(ViewMore.this, results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterT);
    }




    /**
     * List 3: api.getpopulerdiscover() returns Discovery whose getResults() list goes to
     * discovery().
     */
    private void loadmoviews3() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<Discovery> call = api.getpopulerdiscover();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Discovery>() {
            @Override
            public void onResponse(Call<Discovery> call, Response<Discovery> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Discovery discovery = response.body();
                    // The Discovery results become the grid data through discovery().
                    discovery(discovery.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Discovery> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }




    /**
     * List 2: api.getpopulermovies() returns Movies whose getResults() list goes to
     * generateDataListpopulermovie().
     */
    private void loadmoviews2() {
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<Movies> call = api.getpopulermovies();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Movies>() {
            @Override
            public void onResponse(Call<Movies> call, Response<Movies> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Movies movies = response.body();
                    // The Movies results become the grid data through
                    // generateDataListpopulermovie().
                    generateDataListpopulermovie(movies.getResults());
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Movies> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }




    private void loadmoviews1() {
        // This is the default list, loaded when "pos" is 1 or missing; here getPopularTv() feeds
        // generateDataList().
        progressDoalog = new ProgressDialog(ViewMore.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        progressDoalog.setCancelable(false);
        //Creating an object of our api interface
        GetMovies api = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        Call<Example> call = api.getPopularTv();
        // Kept for cancellation in onDestroy before the request starts.
        this.call = call;

        /*
         * Enqueue Callback will be call when get response...
         * */
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // The dialog closes first; only a successful response goes on to fill the grid.
                progressDoalog.dismiss();
                //Dismiss Dialog
                if(response.isSuccessful()) {
                    /*
                     * Got Successfully
                     * */
                    String response1 = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + response1);

                    Example example = response.body();
                    // Example's list is read from its results field directly, while the other
                    // eight bodies are read through getResults().
                    generateDataList(example.results);
                    System.out.println("rsp////"+response.toString());
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Skips the toast and dismiss when onDestroy cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(ViewMore.this, "Something went wrong...Please try later!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////"+t.getMessage());
            }


        });
    }

    /**
     * Binder for list 1: installs TopMoviesAdapter over Result items in a two-column grid.
     */
    private void generateDataList(List<Result> results) {
        adapter = new TopMoviesAdapter(ViewMore.this,results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binder for list 2: installs MoviesAdapter over ResultMovies items in a two-column grid.
     */
    private void generateDataListpopulermovie(List<ResultMovies> results) {
        adapterM = new MoviesAdapter(ViewMore.this,results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterM);
    }
    /**
     * Binder for list 3: installs DiscoveryAdapter over ResultDiscovery items in a two-column
     * grid.
     */
    private void discovery(List<ResultDiscovery> results) {
        adapterD = new DiscoveryAdapter(ViewMore.this,results);
        recyclerView.setLayoutManager(new GridLayoutManager(ViewMore.this, 2));
        recyclerView.setAdapter(adapterD);
    }

}
