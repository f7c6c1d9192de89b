/*
 * Exercises the quiz on Home's movie tab against the questions in stubs/catalogue.json. Setup
 * reads the category 11 questions into a map from question to answer, starts Home, opens the quiz
 * and waits for its first question. Tests then find buttons by comparing their texts with that
 * map, so the right button is found wherever it stands. The refill of lives relies on
 * RewardedAd.show granting its reward at once.
 */
package com.elvivio.infinityflix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The quiz: a right answer scores, a wrong one costs a life, and at no lives the ad's reward sets
 * them back to 3.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    static final int[] ANSWERS = {R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4};

    Home home;
    /** The right answer to each film question of the stand-in's catalogue. */
    final Map<String, String> rightAnswers = new HashMap<>();

    @Before
    public void startQuiz() throws Exception {
        JSONArray questions = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), UTF_8))
                .getJSONArray("questions");
        // Only category 11 questions are kept; if a question text repeats, its last answer wins.
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            if (question.getInt("category") == 11) {
                rightAnswers.put(question.getString("question"), question.getString("correct_answer"));
            }
        }
        home = Host.start();
        Host.tab(home, R.id.movie);
        home.findViewById(R.id.strtquize).performClick();
        // The first question is expected to start with this text, which also shows that the
        // questions have arrived.
        assertTrue(Host.await(() -> text(R.id.questionvalue).startsWith("In screenwriting")));
    }

    @Test
    public void answersScoreOrCostALifeAndTheAdRefillsLives() {
        assertEquals(View.VISIBLE, home.findViewById(R.id.questionlayout).getVisibility());
        // A trace from 3 lives: a right answer scores 1, then three wrong answers take lives to 2,
        // 1 and 0, each one moving on to the next question.
        answer(right(), true);
        assertEquals("1", text(R.id.totalquestionsScores));
        answer(wrong(R.id.ans1, R.id.ans2), true);
        assertEquals("2", text(R.id.livesremainingvalue));
        int wrong = wrong(R.id.ans3, R.id.ans4);
        answer(wrong, true);
        assertEquals("1", text(R.id.livesremainingvalue));
        // A wrong button is repainted with ansshape after it is picked.
        assertEquals(R.drawable.ansshape, shadowOf(home.findViewById(wrong).getBackground()).getCreatedFromResId());
        answer(wrong(R.id.ans1, R.id.ans2), true);
        assertEquals("0", text(R.id.livesremainingvalue));
        // At 0 lives a wrong pick keeps the question on screen and, through the ad's immediate
        // reward, resets lives to 3 with the score unchanged.
        answer(wrong(R.id.ans1, R.id.ans2), false);
        assertEquals("3", text(R.id.livesremainingvalue));
        assertEquals("1", text(R.id.totalquestionsScores));
    }

    @Test
    public void theRightAnswerMovesAmongTheButtonsAndTheLastQuestionScoresOnce() {
        Set<Integer> buttons = new HashSet<>();
        // One right answer for each catalogue question; right() is read before the click, while
        // the same question is still shown.
        for (int i = 0; i < rightAnswers.size(); i++) {
            buttons.add(right());
            home.findViewById(right()).performClick();
        }
        assertEquals(String.valueOf(rightAnswers.size()), text(R.id.totalquestionsScores));
        // An extra right click after the last question must not score again.
        home.findViewById(right()).performClick();
        assertEquals(String.valueOf(rightAnswers.size()), text(R.id.totalquestionsScores));
        // The right answer must have sat on more than one button across the questions.
        assertTrue(buttons.size() > 1);
    }

    private void answer(int id, boolean advances) {
        String question = text(R.id.questionvalue);
        home.findViewById(id).performClick();
        if (advances) {
            assertNotEquals(question, text(R.id.questionvalue));
        } else {
            assertEquals(question, text(R.id.questionvalue));
        }
    }

    /** The button that shows the right answer to the question on screen. */
    private int right() {
        for (int id : ANSWERS) {
            if (text(id).equals(rightAnswers.get(text(R.id.questionvalue)))) {
                return id;
            }
        }
        // Also reached when the question is missing from the map, because get then returns null
        // and no text equals it.
        throw new AssertionError("no button shows the right answer");
    }

    /** Whichever of two buttons shows a wrong answer. */
    private int wrong(int one, int other) {
        // Assumes that at most one of the two buttons shows the right answer.
        return one == right() ? other : one;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
