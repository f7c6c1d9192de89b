/*
 * Covers the search field on Home's home tab: Go and the keyboard search action, the error for an
 * empty field, the filter row toggle, the service check boxes and filtered search. Each search
 * test takes the intent that Home queued, builds SearchResult from it and reads the bound titles
 * through Host.texts once the adapter is set. The service boxes keep their state in static
 * HomeFrag fields, which the tests read directly.
 */
package com.elvivio.infinityflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The home search field: plain search, the filter row and the filtered search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    Home home;
    EditText field;

    @Before
    public void startHome() throws Exception {
        home = Host.start();
        field = home.findViewById(R.id.etbsearchview);
    }

    @Test
    public void plainSearchListsMatchingFilmsFromGoAndFromTheSearchKey() throws Exception {
        field.setText("storm");
        home.findViewById(R.id.go).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The typed text travels as the word extra; matches ignore case, as STORMBIRD and the
        // lowercase storm both show.
        assertEquals("storm", intent.getStringExtra("word"));
        assertEquals(Arrays.asList("Storm Over Millbrook", "STORMBIRD", "The Lighthouse and the storm"), results(intent));

        // The search key starts the same search, because the field still holds storm.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("storm", shadowOf(home).getNextStartedActivity().getStringExtra("word"));
    }

    @Test
    public void anEmptyFieldAsksForANameAndOpensNothing() {
        home.findViewById(R.id.go).performClick();
        // An empty field sets this error, and neither path queues an intent, so
        // getNextStartedActivity returns null.
        assertEquals("Type name of movie here", field.getError().toString());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theDropDownTogglesTheFilterRow() {
        View filters = home.findViewById(R.id.filters);
        ImageView dropdown = home.findViewById(R.id.dropdown);
        // The row starts INVISIBLE rather than GONE; each dropdown click flips it and swaps the
        // icon between ic_cancel and ic_drop_down_arrow.
        assertEquals(View.INVISIBLE, filters.getVisibility());
        dropdown.performClick();
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(R.drawable.ic_cancel, shadowOf(dropdown.getDrawable()).getCreatedFromResId());
        dropdown.performClick();
        assertEquals(View.INVISIBLE, filters.getVisibility());
        assertEquals(R.drawable.ic_drop_down_arrow, shadowOf(dropdown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oneServiceAtATimeIsChecked() {
        ImageView netflix = home.findViewById(R.id.chkboxnetflix);
        ImageView now = home.findViewById(R.id.chkboxnow);
        netflix.performClick();
        assertEquals(R.drawable.ic_checked, shadowOf(netflix.getDrawable()).getCreatedFromResId());
        // Checking chkboxnow clears chkboxnetflix, both its flag and its icon; a second click on
        // chkboxnow unchecks it, which leaves no box checked.
        now.performClick();
        assertTrue(HomeFrag.chknowbool);
        assertFalse(HomeFrag.chknetflixbool);
        assertEquals(R.drawable.ic_check_box, shadowOf(netflix.getDrawable()).getCreatedFromResId());
        now.performClick();
        assertFalse(HomeFrag.chknowbool);
        assertEquals(R.drawable.ic_check_box, shadowOf(now.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void filteredSearchListsTheNetworksSeriesHoldingTheWord() throws Exception {
        home.findViewById(R.id.dropdown).performClick();
        home.findViewById(R.id.chkboxnetflix).performClick();
        field.setText("Night");
        home.findViewById(R.id.go).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // With chkboxnetflix checked, Go sends key 213 and sets SearchResult.filtered; the results
        // are that box's series that hold the word Night.
        assertEquals("213", intent.getStringExtra("key"));
        assertTrue(SearchResult.filtered);
        assertEquals(Arrays.asList("The Night Ferry", "Keepers of the Night", "Night Shift Bakery"), results(intent));
    }

    @Test
    public void filteredSearchDropsTheFirstSeriesWhenItLacksTheWord() throws Exception {
        // The box is clicked without opening the row, which works because the row is only
        // invisible; the single title holding Lights is the only expected result.
        home.findViewById(R.id.chkboxnetflix).performClick();
        field.setText("Lights");
        home.findViewById(R.id.go).performClick();
        assertEquals(Arrays.asList("Harbor Lights"), results(shadowOf(home).getNextStartedActivity()));
    }

    private static List<String> results(Intent intent) throws Exception {
        SearchResult result = Robolectric.buildActivity(SearchResult.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.rvsr);
        // Waits for the adapter, which is set when the answer arrives, then binds each position to
        // read its title.
        assertTrue(Host.await(() -> list.getAdapter() != null));
        return Host.texts(list, R.id.moviename);
    }
}
