/*
 * Runs a trivia quiz. Tapping start fetches questions with Retrofit behind a dialog that Back
 * cannot dismiss, then shows one question at a time with four shuffled answers. Each answer tap
 * compares the button text with the correct answer, adding to score on a match or spending one of
 * livesv otherwise, and nextquest advances the shared pos field. With no lives left, a wrong tap
 * plays a rewarded ad instead, and its reward restores three lives. The call field lets
 * onDestroyView cancel a pending request.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesQuize extends Fragment {
    /**
     * Quiz state shared by all four answer handlers: score counts correct taps, livesv counts the
     * wrong taps still allowed, and pos is the index of the shown question. Starting from 3, the
     * first three wrong taps each move on and leave 0, and the fourth calls loadvideo.
     */
    int score=0;
    int livesv=3;
    int pos=0;

    /**
     * Bundle keys used by both newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ProgressDialog progressDoalog;
    /**
     * The question request, once started.
     */
    Call<QuestionResult> call;
    TextView start;
    TextView question;
    TextView ans1;
    TextView ans2;
    TextView ans3;
    TextView ans4;
    RelativeLayout questionlayout;

    TextView totalscors;

    private String mParam1;
    private String mParam2;
    TextView lives;

    private RewardedAd rewardedAd;



    SharedPreferences prefsget;
    SharedPreferences.Editor editor;

    public MoviesQuize() {
    }


    /**
     * Passes the two strings through the arguments Bundle, which the framework keeps when it
     * recreates the fragment through the public no-argument constructor.
     */
    public static MoviesQuize newInstance(String param1, String param2) {
        MoviesQuize fragment = new MoviesQuize();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, as Home does.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_movies_quize, container, false);

        prefsget =view.getContext().getSharedPreferences(
                "MY_PREFS_NAME", Context.MODE_PRIVATE);
        editor = prefsget.edit();


        MobileAds.initialize(getActivity(),getString(R.string.app_id));
        // The rewarded ad is requested as soon as the view is created, giving it time to load
        // before the lives run out. loadvideo only shows it if isLoaded is already true.
        rewardedAd = new RewardedAd(getActivity(),getString(R.string.videoad));

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


        questionlayout=view.findViewById(R.id.questionlayout);

        start=view.findViewById(R.id.strtquize);

        // The question panel stays hidden until a successful response fills it.
        questionlayout.setVisibility(View.INVISIBLE);

        lives=view.findViewById(R.id.livesremainingvalue);
        question=view.findViewById(R.id.questionvalue);
        ans1=view.findViewById(R.id.ans1);
        ans2=view.findViewById(R.id.ans2);
        ans3=view.findViewById(R.id.ans3);
        ans4=view.findViewById(R.id.ans4);
        totalscors=view.findViewById(R.id.totalquestionsScores);


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) keeps Back from closing the dialog, so it stays open until
                // onResponse, onFailure or onDestroyView dismisses it.
                progressDoalog = new ProgressDialog(getActivity());
                progressDoalog.setMessage("Loading....");
                progressDoalog.show();
                progressDoalog.setCancelable(false);


                GetMovies service = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
                // Asks for 50 multiple-choice questions; showquest relies on each having exactly
                // three incorrect answers.
                call = service.getQuestions("https://opentdb.com/api.php?amount=50&category=11&type=multiple");
                call.enqueue(new Callback<QuestionResult>() {
                    @Override
                    public void onResponse(Call<QuestionResult> call, Response<QuestionResult> response) {
                        progressDoalog.dismiss();
                        // A non-2xx response only closes the dialog. The panel stays hidden and
                        // start stays visible, so the user can try again.
                        if (response.isSuccessful()) {
                            //getting in json format and to the model
                            questionlayout.setVisibility(View.VISIBLE);
                            String jsonResponse = response.body().toString();
                            System.out.println("---- NEWS_REST_SERVICE response : " + jsonResponse);
                            QuestionResult res = response.body();
                            showquest(res.getResults());
                            System.out.println("rsp////" + response.toString());
                        }
                    }
                    @Override
                    public void onFailure(Call<QuestionResult> call, Throwable t) {
                        // A call cancelled in onDestroyView also lands here. Returning early skips
                        // the toast, since that method has already dismissed the dialog and the
                        // fragment may be detached.
                        if (call.isCanceled()) {
                            return;
                        }
                        progressDoalog.dismiss();
                        Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        System.out.println("rsp////" + t.getMessage());
                    }
                });




            }
        });





        return view;
    }

    /**
     * Leaving the tab or turning the screen destroys the view: the request still in flight is
     * cancelled and its dialog closed, so no callback reaches a detached fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // call is null until start is tapped, and by then progressDoalog has been assigned, so
        // dismiss never runs on a null dialog.
        if (call != null) {
            call.cancel();
            progressDoalog.dismiss();
        }
    }

    /**
     * Fills in the current question and attaches answer handlers that read pos each time, so they
     * always check the current question. The correct answer and the three wrong ones are placed
     * in a random order.
     */
    private void showquest(List<Questionresultdetails> results) {
        start.setVisibility(View.INVISIBLE);
        questionlayout.setVisibility(View.VISIBLE);
        question.setText(results.get(pos).getQuestion());
        List<String> answers = shuffled(results.get(pos));
        ans1.setText(answers.get(0));
        ans2.setText(answers.get(1));
        ans3.setText(answers.get(2));
        ans4.setText(answers.get(3));



        // Correct answer: mark it green, count it and advance. Wrong answer with lives left: spend
        // one, mark it red and advance. Wrong answer at zero lives: play the ad and stay on this
        // question, so pos does not change.
        ans1.setOnClickListener((v)->{
            // The check is an exact string match against getCorrectAnswer. Shuffling moves the
            // correct answer between buttons, so each button checks its own text the same way.
            if (ans1.getText().toString().equals(results.get(pos).getCorrectAnswer())){
                ans1.setBackgroundResource(R.drawable.greenshape);
                score++;
                totalscors.setText(String.valueOf(score));
                // On a question that has a next one, nextquest resets every background to ansshape
                // straight away, so the green or red mark lasts only on the last question.
                nextquest(pos,results);

            }
            else {
                if (livesv>0) {
                    livesv--;
                    lives.setText(String.valueOf(livesv));
                    ans1.setBackgroundResource(R.drawable.redshape);
                    nextquest(pos,results);
                }
                else{
                      loadvideo();
                }
            }
        });

        // Same rules as ans1, checking ans2's own text.
        ans2.setOnClickListener((v)->{
            if (ans2.getText().toString().equals(results.get(pos).getCorrectAnswer())){
                ans2.setBackgroundResource(R.drawable.greenshape);
                score++;
                totalscors.setText(String.valueOf(score));
                nextquest(pos,results);
            }
            else {
                if (livesv>0) {
                    livesv--;
                    lives.setText(String.valueOf(livesv));
                    ans2.setBackgroundResource(R.drawable.redshape);
                    nextquest(pos,results);
                }
                else{
                    loadvideo();
                }
            }
        });

        // Same rules as ans1, checking ans3's own text.
        ans3.setOnClickListener((v)->{
            if (ans3.getText().toString().equals(results.get(pos).getCorrectAnswer())){
                ans3.setBackgroundResource(R.drawable.greenshape);
                score++;
                totalscors.setText(String.valueOf(score));
                nextquest(pos,results);
            }
            else {
                if (livesv>0) {
                    livesv--;
                    lives.setText(String.valueOf(livesv));
                    ans3.setBackgroundResource(R.drawable.redshape);
                    nextquest(pos,results);
                }
                else{
                    loadvideo();
                }
            }
        });

        // Same rules as ans1, checking ans4's own text.
        ans4.setOnClickListener((v)->{
            if (ans4.getText().toString().equals(results.get(pos).getCorrectAnswer())){
                ans4.setBackgroundResource(R.drawable.greenshape);
                score++;
                totalscors.setText(String.valueOf(score));
                nextquest(pos,results);
            }
            else {
                if (livesv>0) {
                    livesv--;
                    lives.setText(String.valueOf(livesv));
                    ans4.setBackgroundResource(R.drawable.redshape);
                    nextquest(pos,results);
                }
                else{
                    loadvideo();
                }
            }
        });

    }

    /**
     * The pos parameter shadows the field and is incremented locally. The field is updated only
     * when a next question exists, so at the end pos stays on the last question, whose answers
     * then take no more taps.
     */
    private void nextquest(int pos, List<Questionresultdetails> results) {
        pos++;
        // stay on the last question when the list is exhausted, and score or cost it only once
        if (pos >= results.size()) {
            // With a 50-item list, answering index 49 makes the local pos 50, which is >= 50. The
            // field stays at 49, and after these nulls no handler can score or cost lives again.
            ans1.setOnClickListener(null);
            ans2.setOnClickListener(null);
            ans3.setOnClickListener(null);
            ans4.setOnClickListener(null);
            return;
        }
        this.pos = pos;
        question.setText(results.get(pos).getQuestion());
        // Backgrounds are reset before the new text is shown, so the mark from the previous answer
        // does not carry over.
        ans1.setBackgroundResource(R.drawable.ansshape);
        ans2.setBackgroundResource(R.drawable.ansshape);
        ans3.setBackgroundResource(R.drawable.ansshape);
        ans4.setBackgroundResource(R.drawable.ansshape);
        List<String> answers = shuffled(results.get(pos));
        ans1.setText(answers.get(0));
        ans2.setText(answers.get(1));
        ans3.setText(answers.get(2));
        ans4.setText(answers.get(3));


    }

    /**
     * The three wrong answers and the correct one, in a random order.
     */
    private List<String> shuffled(Questionresultdetails result) {
        // Copying into a new ArrayList means adding and shuffling never change the model's own
        // list of incorrect answers.
        List<String> answers = new ArrayList<>(result.getIncorrectAnswers());
        answers.add(result.getCorrectAnswer());
        Collections.shuffle(answers);
        return answers;
    }

    private void loadvideo() {
        // If the ad has not loaded yet, the tap is only logged. livesv stays 0 and the question
        // stays, so a later wrong tap tries again.
        if (rewardedAd.isLoaded()) {
            // Captured once so the close callback can create the replacement ad with the same
            // activity.
            FragmentActivity activityContext = getActivity();
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed. A shown ad is used up, so the next one is requested.
                    rewardedAd = new RewardedAd(activityContext, getString(R.string.videoad));
                    // The empty load callback ignores the result, and the next loadvideo simply
                    // checks isLoaded again.
                    rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    });
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    livesv = 3;
                    lives.setText(String.valueOf(livesv));
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            rewardedAd.show(activityContext, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }

}
