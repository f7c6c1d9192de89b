/*
 * Runs the app under Robolectric, starting a fresh Home before each test and following the user's
 * taps from its lists to the screens they open. Each started intent is taken from the shadow of
 * the activity that started it and built into that activity with setup, which runs it through
 * create, start and resume. Host.await gates every check that needs a network reply. The details
 * helper waits for the trailer adapter, which Details sets only once its reply has been shown, so
 * its text views can be read right after.
 */
package com.elvivio.infinityflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Details of a title, a person's films and the roulette, each opened as the user gets there.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    Home home;

    @Before
    public void startHome() throws Exception {
        home = Host.start();
    }

    @Test
    public void tappingASeriesOrAFilmShowsItsDetails() throws Exception {
        // Rows exist only after the home lists are filled, so the tap waits for that first.
        assertTrue(Host.await(() -> Host.rowsFilled(home)));
        Host.row(rowList(R.id.tvmorninghsowrecyclerview), 0).performClick();
        Details series = details(shadowOf(home).getNextStartedActivity());
        assertEquals("The Night Ferry", text(series, R.id.detailsname));
        assertEquals("2017-09-14", text(series, R.id.detailsdate));
        // The rating is String.valueOf of the reply's boxed vote average.
        assertEquals("8.1", text(series, R.id.detailsrate));
        assertTrue(text(series, R.id.detailsoverview).startsWith("A ferry captain"));
        assertTrue(text(series, R.id.detailscast).contains("Tobias Wrenfield"));
        assertEquals(1, ((RecyclerView) series.findViewById(R.id.trailers)).getAdapter().getItemCount());

        // getNextStartedActivity hands out started intents one at a time; the first tap's intent
        // was already taken, so this returns the second tap's intent.
        Host.row(rowList(R.id.popularsowrecyclerview), 0).performClick();
        assertEquals("Midnight Courier", text(details(shadowOf(home).getNextStartedActivity()), R.id.detailsname));
    }

    @Test
    public void aTrailerOpensTheYouTubeAppElseTheWebPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class)
                .putExtra("url", "https://api.themoviedb.org/3/movie/5103?api_key=YOUR_TMDB_API_KEY&language=en-US&append_to_response=videos,credits");
        Details details = details(intent);
        RecyclerView trailers = details.findViewById(R.id.trailers);
        // The second trailer row must take no clicks; only the first opens a video.
        assertFalse(Host.row(trailers, 1).hasOnClickListeners());
        View youtube = Host.row(trailers, 0);
        // With activity checking on, an intent that no handler resolves cannot be started. While
        // only the web intent is registered, the click must fall back to it; once the app intent
        // resolves too, the app intent must be chosen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=Dz-TddJ8HyS"));
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:Dz-TddJ8HyS"));
        handle(web, "browser");
        youtube.performClick();
        assertEquals(web.getData(), shadowOf(details).getNextStartedActivity().getData());
        handle(app, "youtube");
        youtube.performClick();
        assertEquals(app.getData(), shadowOf(details).getNextStartedActivity().getData());
    }

    @Test
    public void aPersonListsTheirFilmsUnderTheirNameAndEachOpensDetails() throws Exception {
        assertTrue(Host.await(() -> rowList(R.id.actor).getAdapter() != null));
        Host.row(rowList(R.id.actor), 0).performClick();
        ActorwisemoviesResult person = Robolectric.buildActivity(ActorwisemoviesResult.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The person's screen shows their name as its title.
        assertEquals("Tobias Wrenfield", text(person, R.id.titlebr));
        RecyclerView films = person.findViewById(R.id.rvsr);
        assertTrue(Host.await(() -> films.getAdapter() != null));
        // Film titles must appear in exactly this order.
        assertEquals(Arrays.asList("Storm Over Millbrook", "Iron Convoy", "Midnight Courier"), Host.texts(films, R.id.moviename));
        Host.row(films, 0).performClick();
        assertEquals("Storm Over Millbrook", text(details(shadowOf(person).getNextStartedActivity()), R.id.detailsname));
    }

    @Test
    public void theRouletteListsTheNetworksSeriesOfAGenreAndOpensThem() throws Exception {
        // An empty year adds no first_air_date_year filter, so the whole genre is listed.
        RoultteResult result = spin("Drama", "");
        RecyclerView series = result.findViewById(R.id.rvsr);
        assertTrue(Host.await(() -> series.getAdapter() != null));
        assertEquals(Arrays.asList("The Night Ferry", "Harbor Lights", "The Salt Road"), Host.texts(series, R.id.moviename));
        Host.row(series, 0).performClick();
        assertEquals("The Night Ferry", text(details(shadowOf(result).getNextStartedActivity()), R.id.detailsname));
    }

    @Test
    public void aRouletteWithNoMatchSaysNoRecordFound() throws Exception {
        // A year of 1990 is expected to match nothing and bring up the no-record alert.
        spin("Drama", "1990");
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Sorry! no record found in this filter kindly check again. Thanks!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Switches to the roulette tab and selects the genre by its position in tv_genre_names, which
     * picks the same index of tv_genre_ids. It then types the year and spins, and builds the
     * started intent into RoultteResult.
     */
    private RoultteResult spin(String genre, String year) {
        Host.tab(home, R.id.roullte);
        List<String> genres = Arrays.asList(home.getResources().getStringArray(R.array.tv_genre_names));
        ((Spinner) home.findViewById(R.id.genre)).setSelection(genres.indexOf(genre));
        ((EditText) home.findViewById(R.id.year)).setText(year);
        home.findViewById(R.id.spin).performClick();
        return Robolectric.buildActivity(RoultteResult.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Registers a fake activity for exactly this intent; for example "browser" becomes package
     * browser with activity browser.Main, so the package manager resolves the intent.
     */
    private static void handle(Intent intent, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = name;
        info.activityInfo.name = name + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Waiting for the trailer adapter ensures show has run before any text view is read.
     */
    private static Details details(Intent intent) throws Exception {
        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
        assertTrue(Host.await(() -> ((RecyclerView) details.findViewById(R.id.trailers)).getAdapter() != null));
        return details;
    }

    private RecyclerView rowList(int id) {
        return home.findViewById(id);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
