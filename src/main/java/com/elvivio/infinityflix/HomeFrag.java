/*
 * Builds a home screen with a search box, a row of ten single-choice filter images, nine view-more
 * links and nine horizontal lists filled from network requests. onCreateView finds the views,
 * wires the click handlers, resets the static filter flags and the open toggle, and then calls
 * loadtopmovies. loadtopmovies shows a blocking progress dialog and enqueues nine Retrofit calls
 * on one GetMovies service. Each successful response passes its results list to a small method
 * that gives the matching RecyclerView a new adapter and a horizontal layout manager. The go
 * button and the keyboard search action turn the checked flag into a key string and start
 * SearchResult. onDestroyView cancels the calls still running and closes the dialog.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFrag extends Fragment {

    /**
     * Shared by all nine request callbacks: loadtopmovies creates and shows it, the first callback
     * to run closes it, and onDestroyView closes it again.
     */
    ProgressDialog progressDoalog;
    /**
     * The row requests in flight, cancelled when the view goes.
     */
    private final List<Call<?>> calls = new ArrayList<>();
    /**
     * Static, so every HomeFrag instance shares one value. True means the next dropdown tap shows
     * the filter row; false means it hides it.
     */
    public static boolean open = false;
    /**
     * Nine view-more links. Each starts ViewMore with its own int extra "pos", from 1 to 9, so the
     * links differ only in that value.
     */
    TextView tvviewmoreone, tvviewmoretwo, tvviewmorethree, tvviewmorefour, tvviewmorefive, tvviewmoresix,
            tvviewmoreseven, tvviewmoreight, tvviewmorenine;

    /**
     * Nine horizontal rows. Each is filled by one response callback through its own setup method
     * near the end of the class.
     */
    private RecyclerView recyclerView;
    private RecyclerView popularmoviesrv;
    private RecyclerView discoveryrecyc;
    private RecyclerView toprated;
    private RecyclerView topratedMovies;

    private RecyclerView recycacction;
    private RecyclerView recychor;
    private RecyclerView recycdrama;
    private RecyclerView recycact;

    /**
     * Each adapter is set by its row's setup method and replaced by a new one every time that
     * row's response arrives.
     */
    private TopMoviesAdapter adapter;
    private MoviesAdapter adapterM;
    private DiscoveryAdapter adapterD;
    private TopratedAdapter adapterT;
    private TopratedMAdapter adapterTM;
    private ActionMoviesAdapter adapterAM;
    private HorrorMoviesAdapter adapterHor;
    private DramaAdapter adapterDr;
    private ActrMoviesAdapter adapterar;
    /**
     * Images used as checkboxes: the icon (ic_checked or ic_check_box) shows the state, while the
     * static flags below hold it. dropdown shows or hides the filter row, and go runs a search.
     */
    ImageView dropdown, chknetflix, chknow, chkyoutube, funmation, disney, cruncrol, hulu, rakuten, iplayer, twich, go;
    /**
     * Filter row holding the checkbox images; the dropdown handler switches it between VISIBLE and
     * INVISIBLE.
     */
    HorizontalScrollView hsv;
    /**
     * Filter key chosen from the checked flag just before each search. The string "nochk" means no
     * box is checked, and then no key is sent.
     */
    public String key;
    EditText etbsearch;
    /**
     * One static flag per checkbox image. The handlers in this class keep at most one of them
     * true: checking a box clears the other nine, and onCreateView sets all ten to false. Because
     * they are static, all instances share them and they outlive the view.
     */
    public static boolean chknetflixbool = false;
    public static boolean chknowbool = false;
    public static boolean chkyoutubebool = false;
    public static boolean chkfunmationbool = false;
    public static boolean chkdisneybool = false;
    public static boolean chkcrunchrolebool = false;
    public static boolean chkhulubool = false;
    public static boolean chkrakutenbool = false;
    public static boolean chkiplayerbool = false;
    public static boolean chktwichbool = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreateView instead.
     */
    public HomeFrag() {
        // Required empty public constructor
    }

    /**
     * Only defers to Fragment; no state is read from savedInstanceState here or in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs again each time the view is recreated, for example after returning to this tab or on
     * rotation. The listeners, the reset of the static flags and the nine requests therefore
     * repeat for every new view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The row containers are looked up before loadtopmovies runs, because the response
        // callbacks later write into these fields through the row setup methods.
        recyclerView = view.findViewById(R.id.tvmorninghsowrecyclerview);
        popularmoviesrv = view.findViewById(R.id.popularsowrecyclerview);
        discoveryrecyc = view.findViewById(R.id.popularsowrecyclerview3);
        toprated = view.findViewById(R.id.toprated);
        topratedMovies = view.findViewById(R.id.topratedmovies);
        recycacction = view.findViewById(R.id.action);
        recychor = view.findViewById(R.id.hor);
        recycdrama = view.findViewById(R.id.recedrama);
        recycact = view.findViewById(R.id.actor);
        dropdown = view.findViewById(R.id.dropdown);
        etbsearch = view.findViewById(R.id.etbsearchview);
        hsv = view.findViewById(R.id.filters);
        chknetflix = view.findViewById(R.id.chkboxnetflix);
        go = view.findViewById(R.id.go);
        tvviewmoreone = view.findViewById(R.id.moreone);
        tvviewmoretwo = view.findViewById(R.id.moretwo);
        tvviewmorethree = view.findViewById(R.id.morethree);
        tvviewmorefour = view.findViewById(R.id.morefour);
        tvviewmorefive = view.findViewById(R.id.morefive);
        tvviewmoreseven = view.findViewById(R.id.moresev);
        tvviewmoreight = view.findViewById(R.id.moreeig);
        tvviewmorenine = view.findViewById(R.id.morenine);
        // Every link starts ViewMore through getActivity() with one int extra named "pos"; this
        // one passes 9, and the others below pass 8 down to 1.
        tvviewmorenine.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ViewMore.class);
            intent.putExtra("pos", 9);
            startActivity(intent);

        });
        tvviewmoreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 8);
                startActivity(intent);
            }
        });

        tvviewmoreseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 7);
                startActivity(intent);
            }
        });


        // moresix is looked up here rather than with the other links. It only has to be found
        // before its listener is set on the next line.
        tvviewmoresix = view.findViewById(R.id.moresix);
        tvviewmoresix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 6);
                startActivity(intent);
            }
        });

        tvviewmorefive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 5);
                startActivity(intent);

            }
        });
        tvviewmoreone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 1);
                startActivity(intent);

            }
        });
        tvviewmoretwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 2);
                startActivity(intent);

            }
        });
        tvviewmorethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 3);
                startActivity(intent);
            }
        });

        tvviewmorefour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewMore.class);
                intent.putExtra("pos", 4);
                startActivity(intent);

            }
        });

        // Search from the go button. The chain tests the ten flags in a fixed order and takes the
        // first true one. Since the handlers keep at most one true, that is the checked box; with
        // none checked, key becomes "nochk".
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each flag maps to one fixed key string that is passed on unchanged as the "key"
                // extra of SearchResult.
                if (chknetflixbool) {

                    key = "213";

                } else if (chknowbool) {

                    key = "1596";

                } else if (chkyoutubebool) {

                    key = "1436";

                } else if (chkfunmationbool) {

                    key = "728";

                } else if (chkdisneybool) {

                    key = "2739";

                } else if (chkcrunchrolebool) {

                    key = "1112";

                } else if (chkhulubool) {

                    key = "453";

                } else if (chkrakutenbool) {

                    key = "3747";

                } else if (chkiplayerbool) {

                    key = "1155";

                } else if (chktwichbool) {

                    key = "1231";

                } else {

                    // Sentinel tested below to choose the unfiltered search instead of the
                    // filtered one.
                    key = "nochk";
                }
                // Example: chkhulubool true and "alien" typed gives key "453" and
                // performSearch("alien", "453"); no box checked gives
                // performSearchSimple("alien"). An empty field only gets an error, while text made
                // only of spaces is not empty and is searched as it is.
                if (!etbsearch.getText().toString().isEmpty()) {
                    if (key.equals("nochk")) {
                        performSearchSimple(etbsearch.getText().toString());
                    } else {
                        performSearch(etbsearch.getText().toString(), key);
                    }

                } else {
                    // setError marks the field with this message, and no activity is started.
                    etbsearch.setError("Type name of movie here");
                }

            }
        });

        // All ten checkbox handlers follow one pattern. Tapping a checked box unchecks only that
        // box. Tapping an unchecked box checks it, draws the other nine unchecked and clears their
        // flags. This handler uses chknow and the other images that are found further down; that
        // works because clicks only arrive after onCreateView has returned.
        chknetflix.setOnClickListener(v -> {
            if (chknetflixbool) {
                // Unchecking touches only this image and flag. The other flags are already false,
                // so after this no filter is left and a search uses "nochk".
                chknetflix.setImageResource(R.drawable.ic_check_box);
                chknetflixbool = false;
            } else {
                chknetflix.setImageResource(R.drawable.ic_checked);
                chknow.setImageResource(R.drawable.ic_check_box);
                chkyoutube.setImageResource(R.drawable.ic_check_box);
                funmation.setImageResource(R.drawable.ic_check_box);
                disney.setImageResource(R.drawable.ic_check_box);
                cruncrol.setImageResource(R.drawable.ic_check_box);
                rakuten.setImageResource(R.drawable.ic_check_box);
                hulu.setImageResource(R.drawable.ic_check_box);
                iplayer.setImageResource(R.drawable.ic_check_box);
                twich.setImageResource(R.drawable.ic_check_box);
                // Flags are static; each new view clears them, as it draws every box unchecked.
                chknetflixbool = true;
                chknowbool = false;
                chkyoutubebool = false;
                chkfunmationbool = false;
                chkdisneybool = false;
                chkcrunchrolebool = false;
                chkhulubool = false;
                chkrakutenbool = false;
                chkiplayerbool = false;
                chktwichbool = false;

            }

        });

        // Each remaining checkbox is found just before its listener is set, so each lookup has to
        // stay above its setOnClickListener call.
        chknow = view.findViewById(R.id.chkboxnow);
        chknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for chknowbool; its check branch sets the images first and then the
                // flags, which gives the same result as the other order.
                if (chknowbool) {
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknowbool = false;
                } else {
                    chknow.setImageResource(R.drawable.ic_checked);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    funmation.setImageResource(R.drawable.ic_check_box);
                    disney.setImageResource(R.drawable.ic_check_box);
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_check_box);
                    chknetflixbool = false;
                    chknowbool = true;
                    chkyoutubebool = false;
                    chkfunmationbool = false;
                    chkdisneybool = false;
                    chkcrunchrolebool = false;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = false;
                }
            }
        });
        chkyoutube = view.findViewById(R.id.chkyoutube);
        chkyoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for chkyoutubebool. Here the flags are cleared before the images are
                // redrawn; both steps run on the UI thread within one click, so no search can see
                // a state in between.
                if (chkyoutubebool) {
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    chkyoutubebool = false;
                } else {
                    chknetflixbool = false;
                    chknowbool = false;
                    chkyoutubebool = true;
                    chkfunmationbool = false;
                    chkdisneybool = false;
                    chkcrunchrolebool = false;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = false;
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_checked);
                    funmation.setImageResource(R.drawable.ic_check_box);
                    disney.setImageResource(R.drawable.ic_check_box);
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_check_box);

                }

            }
        });

        // Same single-choice toggle, driving chkfunmationbool and the funmation image.
        funmation = view.findViewById(R.id.chkfunmation);
        funmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkfunmationbool) {
                    funmation.setImageResource(R.drawable.ic_check_box);
                    chkfunmationbool = false;
                } else {
                    chknetflixbool = false;
                    chknowbool = false;
                    chkyoutubebool = false;
                    chkfunmationbool = true;
                    chkdisneybool = false;
                    chkcrunchrolebool = false;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = false;
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    funmation.setImageResource(R.drawable.ic_checked);
                    disney.setImageResource(R.drawable.ic_check_box);
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_check_box);

                }
            }
        });

        // Same toggle for chkdisneybool; the image is found under the id chkdinep.
        disney = view.findViewById(R.id.chkdinep);
        disney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkdisneybool) {
                    disney.setImageResource(R.drawable.ic_check_box);
                    chkdisneybool = false;
                } else {
                    chknetflixbool = false;
                    chknowbool = false;
                    chkyoutubebool = false;
                    chkfunmationbool = false;
                    chkdisneybool = true;
                    chkcrunchrolebool = false;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = false;
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    funmation.setImageResource(R.drawable.ic_check_box);
                    disney.setImageResource(R.drawable.ic_checked);
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_check_box);
                }

            }
        });

        // Same toggle for chkcrunchrolebool and the cruncrol image.
        cruncrol = view.findViewById(R.id.chkcrunchyrol);
        cruncrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkcrunchrolebool) {
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    chkcrunchrolebool = false;
                } else {
                    chknetflixbool = false;
                    chknowbool = false;
                    chkyoutubebool = false;
                    chkfunmationbool = false;
                    chkdisneybool = false;
                    chkcrunchrolebool = true;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = false;
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    funmation.setImageResource(R.drawable.ic_check_box);
                    disney.setImageResource(R.drawable.ic_check_box);
                    cruncrol.setImageResource(R.drawable.ic_checked);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_check_box);
                }

            }
        });

        // Lambda form of the same toggle for chkhulubool; it behaves like the anonymous classes
        // above.
        hulu = view.findViewById(R.id.chkhulu);
        hulu.setOnClickListener(v -> {
            if (chkhulubool) {
                hulu.setImageResource(R.drawable.ic_check_box);
                chkhulubool = false;
            } else {
                chknetflixbool = false;
                chknowbool = false;
                chkyoutubebool = false;
                chkfunmationbool = false;
                chkdisneybool = false;
                chkcrunchrolebool = false;
                chkhulubool = true;
                chkrakutenbool = false;
                chkiplayerbool = false;
                chktwichbool = false;
                chknow.setImageResource(R.drawable.ic_check_box);
                chknetflix.setImageResource(R.drawable.ic_check_box);
                chkyoutube.setImageResource(R.drawable.ic_check_box);
                funmation.setImageResource(R.drawable.ic_check_box);
                disney.setImageResource(R.drawable.ic_check_box);
                cruncrol.setImageResource(R.drawable.ic_check_box);
                hulu.setImageResource(R.drawable.ic_checked);
                rakuten.setImageResource(R.drawable.ic_check_box);
                iplayer.setImageResource(R.drawable.ic_check_box);
                twich.setImageResource(R.drawable.ic_check_box);

            }

        });

        // Same toggle for chkrakutenbool; the image is found under the id chkrauten.
        rakuten = view.findViewById(R.id.chkrauten);
        rakuten.setOnClickListener(v -> {
            if (chkrakutenbool) {
                rakuten.setImageResource(R.drawable.ic_check_box);
                chkrakutenbool = false;
            } else {
                chknetflixbool = false;
                chknowbool = false;
                chkyoutubebool = false;
                chkfunmationbool = false;
                chkdisneybool = false;
                chkcrunchrolebool = false;
                chkhulubool = false;
                chkrakutenbool = true;
                chkiplayerbool = false;
                chktwichbool = false;
                chknow.setImageResource(R.drawable.ic_check_box);
                chknetflix.setImageResource(R.drawable.ic_check_box);
                chkyoutube.setImageResource(R.drawable.ic_check_box);
                funmation.setImageResource(R.drawable.ic_check_box);
                disney.setImageResource(R.drawable.ic_check_box);
                cruncrol.setImageResource(R.drawable.ic_check_box);
                hulu.setImageResource(R.drawable.ic_check_box);
                rakuten.setImageResource(R.drawable.ic_checked);
                iplayer.setImageResource(R.drawable.ic_check_box);
                twich.setImageResource(R.drawable.ic_check_box);

            }
        });

        // Same toggle for chkiplayerbool. The checked icon is set at the start of the check branch
        // and again among the other images, with the same end state.
        iplayer = view.findViewById(R.id.chkiplayer);
        iplayer.setOnClickListener(v -> {
            if (chkiplayerbool) {
                iplayer.setImageResource(R.drawable.ic_check_box);
                chkiplayerbool = false;
            } else {
                iplayer.setImageResource(R.drawable.ic_checked);
                chknetflixbool = false;
                chknowbool = false;
                chkyoutubebool = false;
                chkfunmationbool = false;
                chkdisneybool = false;
                chkcrunchrolebool = false;
                chkhulubool = false;
                chkrakutenbool = false;
                chkiplayerbool = true;
                chktwichbool = false;
                chknow.setImageResource(R.drawable.ic_check_box);
                chknetflix.setImageResource(R.drawable.ic_check_box);
                chkyoutube.setImageResource(R.drawable.ic_check_box);
                funmation.setImageResource(R.drawable.ic_check_box);
                disney.setImageResource(R.drawable.ic_check_box);
                cruncrol.setImageResource(R.drawable.ic_check_box);
                hulu.setImageResource(R.drawable.ic_check_box);
                rakuten.setImageResource(R.drawable.ic_check_box);
                iplayer.setImageResource(R.drawable.ic_checked);
                twich.setImageResource(R.drawable.ic_check_box);

            }
        });

        // Last of the ten toggles, for chktwichbool. The twich image is also redrawn by every
        // other handler, so it must be found before any box is tapped, which happens here during
        // onCreateView.
        twich = view.findViewById(R.id.chktwich);
        twich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chktwichbool) {
                    twich.setImageResource(R.drawable.ic_check_box);
                    chktwichbool = false;
                } else {
                    chknetflixbool = false;
                    chknowbool = false;
                    chkyoutubebool = false;
                    chkfunmationbool = false;
                    chkdisneybool = false;
                    chkcrunchrolebool = false;
                    chkhulubool = false;
                    chkrakutenbool = false;
                    chkiplayerbool = false;
                    chktwichbool = true;
                    chknow.setImageResource(R.drawable.ic_check_box);
                    chknetflix.setImageResource(R.drawable.ic_check_box);
                    chkyoutube.setImageResource(R.drawable.ic_check_box);
                    funmation.setImageResource(R.drawable.ic_check_box);
                    disney.setImageResource(R.drawable.ic_check_box);
                    cruncrol.setImageResource(R.drawable.ic_check_box);
                    hulu.setImageResource(R.drawable.ic_check_box);
                    rakuten.setImageResource(R.drawable.ic_check_box);
                    iplayer.setImageResource(R.drawable.ic_check_box);
                    twich.setImageResource(R.drawable.ic_checked);

                }
            }
        });





        // open is static and reset to true each time the view is built, so the first dropdown tap
        // on a fresh view always shows the filter row; the filter flags are cleared with it.
        open=true;
        // The chained assignments clear all ten flags, so a new view starts with key "nochk" even
        // if a box was checked on an earlier view.
        chknetflixbool = chknowbool = chkyoutubebool = chkfunmationbool = chkdisneybool = false;
        chkcrunchrolebool = chkhulubool = chkrakutenbool = chkiplayerbool = chktwichbool = false;
        // Keyboard search: the same key selection and search as the go button, run only when the
        // editor action is IME_ACTION_SEARCH.
        etbsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other actions, such as done or next, fall through to the false return below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search key pressed on the keyboard

                    if (chknetflixbool) {

                        key = "213";

                    } else if (chknowbool) {

                        key = "1596";

                    } else if (chkyoutubebool) {

                        key = "1436";

                    } else if (chkfunmationbool) {

                        key = "728";

                    } else if (chkdisneybool) {

                        key = "2739";

                    } else if (chkcrunchrolebool) {

                        key = "1112";

                    } else if (chkhulubool) {

                        key = "453";

                    } else if (chkrakutenbool) {

                        key = "3747";

                    } else if (chkiplayerbool) {

                        key = "1155";

                    } else if (chktwichbool) {

                        key = "1231";

                    } else {

                        key = "nochk";
                    }
                    if (!etbsearch.getText().toString().isEmpty()) {
                        if (key.equals("nochk")) {
                            performSearchSimple(etbsearch.getText().toString());
                        } else {
                            performSearch(etbsearch.getText().toString(), key);
                        }

                    } else {
                        etbsearch.setError("Type name of movie here");
                    }
                    // Returning true consumes the search action. Any other action returns false,
                    // which leaves it to the editor's default handling.
                    return true;
                }
                return false;
            }
        });
        // Toggles the filter row. With open true it shows hsv and switches to the cancel icon;
        // otherwise it hides the row and restores the arrow. INVISIBLE keeps the row's space in
        // the layout, unlike GONE. The flags are left as they are, so a box checked before hiding
        // still filters the next search.
        dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    hsv.setVisibility(View.VISIBLE);
                    dropdown.setImageResource(R.drawable.ic_cancel);
                    open = false;
                } else {
                    hsv.setVisibility(View.INVISIBLE);
                    dropdown.setImageResource(R.drawable.ic_drop_down_arrow);
                    open = true;
                }

            }
        });














        // The requests start only after every view and listener is set up, because their callbacks
        // write into the row containers found above.
        loadtopmovies();
        return view;
    }

    /**
     * Unfiltered search: sets the static SearchResult.filtered to false and sends only the "word"
     * extra. The flag is written before startActivity, so SearchResult sees it, and it also clears
     * a true value left by an earlier filtered search.
     */
    private void performSearchSimple(String word) {
        SearchResult.filtered = false;
        Intent intent = new Intent(getContext(), SearchResult.class);
        intent.putExtra("word", word);
        startActivity(intent);
    }

    /**
     * Filtered search: sets SearchResult.filtered to true and sends both "word" and the provider
     * "key" chosen from the flags.
     */
    private void performSearch(String word, String key) {
        SearchResult.filtered = true;
        Intent intent = new Intent(getContext(), SearchResult.class);
        intent.putExtra("word", word);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    /**
     * Shows a progress dialog, builds one GetMovies service from the shared Retrofit instance and
     * enqueues nine calls. Retrofit's Android default runs the callbacks on the main thread, so
     * they can touch views directly. Each success feeds the matching row method. Each failure that
     * is not a cancellation closes the dialog and shows a toast.
     */
    private void loadtopmovies() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        // Set just after show() but before any callback can run, so the back key cannot close the
        // dialog while the rows load.
        progressDoalog.setCancelable(false);
        GetMovies apiInterface = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        // Created first but enqueued last; the order of enqueue does not decide the order in which
        // responses arrive.
        Call<Example> call = apiInterface.getPopularTv();


        Call<Actor> callActor = apiInterface.getactor();
        callActor.enqueue(new Callback<Actor>() {
            @Override
            public void onResponse(Call<Actor> call, Response<Actor> response) {
                // Every callback closes the same dialog, so it closes at the first of the nine
                // results, success or failure, while other rows may still be loading.
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    // toString() of the body is only logged; the body itself is read again on the
                    // next lines to fill the row.
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Actor list = response.body();
                    // actr fills the actor row. A response outside the 2xx range skips this and
                    // leaves the row empty without any message.
                    actr(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }

            }

            @Override
            public void onFailure(Call<Actor> call, Throwable t) {
                // A cancel() from onDestroyView also ends in onFailure. Returning early skips the
                // toast and the dismiss, since the view is already gone and getActivity() may no
                // longer have a host.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                // The exception message is appended directly to the fixed text, with no separator
                // between them.
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });
        // Same callback pattern for the drama row; only the body type and the row method differ.
        Call<Drama> callDrama = apiInterface.getDrama();
        callDrama.enqueue(new Callback<Drama>() {
            @Override
            public void onResponse(Call<Drama> call, Response<Drama> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Drama list = response.body();
                    drama(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<Drama> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });

        // Same pattern for the horror row, filled through hor into recychor.
        Call<HorrorMovies> callHorror = apiInterface.getHorror();
        callHorror.enqueue(new Callback<HorrorMovies>() {
            @Override
            public void onResponse(Call<HorrorMovies> call, Response<HorrorMovies> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    HorrorMovies list = response.body();
                    hor(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<HorrorMovies> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });


        // Same pattern for the action row, filled through action into recycacction.
        Call<ActionMovies> callAction = apiInterface.getActionMovies();
        callAction.enqueue(new Callback<ActionMovies>() {
            @Override
            public void onResponse(Call<ActionMovies> call, Response<ActionMovies> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    ActionMovies list = response.body();
                    action(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<ActionMovies> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });

        // Fed by gettoprated and filled through toprated into the toprated row.
        Call<Toprated> callTopRated = apiInterface.gettoprated();
        callTopRated.enqueue(new Callback<Toprated>() {
            @Override
            public void onResponse(Call<Toprated> call, Response<Toprated> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Toprated list = response.body();
                    toprated(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<Toprated> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });


        // Fed by gettopratedMovies and filled through topratedMovies into the topratedMovies row.
        Call<TopratedMovies> calltopratedMov = apiInterface.gettopratedMovies();
        calltopratedMov.enqueue(new Callback<TopratedMovies>() {
            @Override
            public void onResponse(Call<TopratedMovies> call, Response<TopratedMovies> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    TopratedMovies list = response.body();
                    topratedMovies(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<TopratedMovies> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });


        // Created here, but enqueued only after the discovery call below.
        Call<Movies> callpopularsMov = apiInterface.getpopulermovies();

        // Fed by getpopulerdiscover and filled through discovery into discoveryrecyc.
        Call<Discovery> callpopularDiscovery = apiInterface.getpopulerdiscover();
        callpopularDiscovery.enqueue(new Callback<Discovery>() {
            @Override
            public void onResponse(Call<Discovery> call, Response<Discovery> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Discovery list = response.body();
                    discovery(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<Discovery> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });

        // Popular movies row: a successful body goes through generateDataListpopulermovie into
        // popularmoviesrv.
        callpopularsMov.enqueue(new Callback<Movies>() {
            @Override
            public void onResponse(Call<Movies> call, Response<Movies> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Movies list = response.body();
                    generateDataListpopulermovie(list.getResults());
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<Movies> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });

        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    String res = response.body().toString();
                    System.out.println("---- NEWS_REST_SERVICE response : " + res);
                    Example list = response.body();
                    // Example exposes results as a field instead of a getter; the list fills the
                    // first row, recyclerView.
                    generateDataList(list.results);
                    System.out.println("rsp////" + response.toString());
                }


            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });
        // All nine calls are collected after they have been enqueued, so onDestroyView can cancel
        // whichever are still running. Each call is added once per view.
        Collections.addAll(calls, callActor, callDrama, callHorror, callAction, callTopRated, calltopratedMov,
                callpopularDiscovery, callpopularsMov, call);

    }

    /**
     * Leaving the tab or turning the screen destroys the view: the row requests still in flight
     * are cancelled and the dialog closed, so no callback reaches a detached fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling a call that has already finished has no effect. A call still running ends in
        // onFailure with isCanceled() true, and those callbacks return at once.
        for (Call<?> call : calls) {
            call.cancel();
        }
        // Cleared because the list belongs to the fragment, which outlives its view; the next
        // onCreateView fills it with a fresh set of nine.
        calls.clear();
        // Dismissed here even if a callback has already closed it, so a dialog still showing does
        // not outlive the view.
        progressDoalog.dismiss();
    }

    /**
     * Each row setup method works the same way. It builds a new adapter from getContext() and the
     * list, gives the row a horizontal LinearLayoutManager (false means not reversed), and
     * attaches the adapter, replacing whatever the row showed before.
     */
    private void generateDataListpopulermovie(List<ResultMovies> results) {
        adapterM = new MoviesAdapter(getContext(), results);
        popularmoviesrv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        popularmoviesrv.setAdapter(adapterM);
    }

    /**
     * Fills recyclerView with the Result list from the getPopularTv call.
     */
    private void generateDataList(List<Result> results) {
        adapter = new TopMoviesAdapter(getContext(), results);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills discoveryrecyc with the ResultDiscovery list from getpopulerdiscover.
     */
    private void discovery(List<ResultDiscovery> results) {
        adapterD = new DiscoveryAdapter(getContext(), results);
        discoveryrecyc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        discoveryrecyc.setAdapter(adapterD);
    }

    /**
     * Fills the toprated row with the ResultTopRated list from gettoprated.
     */
    private void toprated(List<ResultTopRated> results) {
        adapterT = new TopratedAdapter(getContext(), results);
        toprated.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        toprated.setAdapter(adapterT);
    }

    /**
     * Fills the topratedMovies row with the ResultTopRatMovies list from gettopratedMovies.
     */
    private void topratedMovies(List<ResultTopRatMovies> results) {
        adapterTM = new TopratedMAdapter(getContext(), results);
        topratedMovies.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topratedMovies.setAdapter(adapterTM);
    }

    /**
     * Fills recycacction with the ResultAction list from getActionMovies.
     */
    private void action(List<ResultAction> results) {
        adapterAM = new ActionMoviesAdapter(getContext(), results);
        recycacction.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycacction.setAdapter(adapterAM);
    }

    /**
     * Fills recychor with the ResultHor list from getHorror.
     */
    private void hor(List<ResultHor> results) {
        adapterHor = new HorrorMoviesAdapter(getContext(), results);
        recychor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recychor.setAdapter(adapterHor);
    }

    /**
     * Fills recycdrama with the ResultDrama list from getDrama.
     */
    private void drama(List<ResultDrama> results) {
        adapterDr = new DramaAdapter(getContext(), results);
        recycdrama.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycdrama.setAdapter(adapterDr);
    }

    /**
     * Fills recycact with the ResultActor list from getactor.
     */
    private void actr(List<ResultActor> results) {
        adapterar = new ActrMoviesAdapter(getContext(), results);
        recycact.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycact.setAdapter(adapterar);
    }
}
