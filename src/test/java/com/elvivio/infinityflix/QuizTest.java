package com.elvivio.infinityflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quiz: a right answer scores, a wrong one costs a life, and at no lives the ad's reward sets
 * them back to 3.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    Home home;

    @Test
    public void answersScoreOrCostALifeAndTheAdRefillsLives() throws Exception {
        home = Host.start();
        Host.tab(home, R.id.movie);
        home.findViewById(R.id.strtquize).performClick();
        assertTrue(Host.await(() -> text(R.id.questionvalue).startsWith("In screenwriting")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.questionlayout).getVisibility());

        answer(R.id.ans4, true);
        assertEquals("1", text(R.id.totalquestionsScores));
        answer(R.id.ans1, true);
        assertEquals("2", text(R.id.livesremainingvalue));
        answer(R.id.ans3, true);
        assertEquals("1", text(R.id.livesremainingvalue));
        assertEquals(R.drawable.ansshape, shadowOf(home.findViewById(R.id.ans3).getBackground()).getCreatedFromResId());
        answer(R.id.ans2, true);
        assertEquals("0", text(R.id.livesremainingvalue));
        answer(R.id.ans1, false);
        assertEquals("3", text(R.id.livesremainingvalue));
        assertEquals("1", text(R.id.totalquestionsScores));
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

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
