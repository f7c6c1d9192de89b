/*
 * Drives Home under Robolectric through Host: each test gets a fresh Home from Host.start,
 * switches tabs with Host.tab, and waits with Host.await for API answers that arrive on the main
 * looper. Row contents are read by binding each adapter position through Host.texts, so the checks
 * see what the adapters would display. A started activity is not launched by the test runtime, so
 * the tests take the queued intent and build the target activity from it themselves. Two tests
 * point the api.url system property at failing or silent addresses and restore it in finally.
 */
package com.elvivio.infinityflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

/**
 * The bottom bar and its tabs: home rows and their "more" grids, expiring titles, settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Indexed like Host.ROWS: MORE[i] is the link under row i, and clicking it is expected to send
     * pos i + 1, so the positions are one-based.
     */
    static final int[] MORE = {R.id.moreone, R.id.moretwo, R.id.morethree, R.id.morefour, R.id.morefive,
            R.id.moresix, R.id.moresev, R.id.moreeig, R.id.morenine};

    Home home;

    @Before
    public void startHome() throws Exception {
        // A fresh Home for each test; the local API server is started only on the first call,
        // while api.url is still unset.
        home = Host.start();
    }

    @Test
    public void tabsShowTheirFragmentsAndBackReturnsHome() {
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        assertTrue(shown() instanceof HomeFrag);
        // Tabs and expected fragments are parallel arrays; the loop checks each pair in order and
        // leaves settings selected for the back presses below.
        int[] tabs = {R.id.expiring, R.id.movie, R.id.roullte, R.id.settings};
        Class<?>[] fragments = {Expiring.class, MoviesQuize.class, Roulettefrag.class, Settingfrag.class};
        for (int i = 0; i < tabs.length; i++) {
            Host.tab(home, tabs[i]);
            assertTrue(fragments[i].isInstance(shown()));
        }
        // The first back press from a non-home tab returns to HomeFrag and reselects the home item
        // without finishing; only a second press, made from home, finishes the activity.
        home.onBackPressed();
        // Idling the main looper lets the fragment transaction from the back press commit before
        // shown() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof HomeFrag);
        assertEquals(R.id.home, nav.getSelectedItemId());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeRowsFillFromTheApi() throws Exception {
        // A row gets its adapter only once its API answer is in; row indices follow Host.ROWS, so
        // index 0 is tvmorninghsowrecyclerview and index 8 is actor.
        assertTrue(Host.await(() -> Host.rowsFilled(home)));
        assertEquals(Arrays.asList("The Night Ferry", "Keepers of the Night", "Harbor Lights", "The Salt Road",
                "Night Shift Bakery", "The Long Orbit", "Paper Lanterns", "Copper Valley Dispatch"), titles(0));
        assertEquals(14, titles(1).size());
        assertEquals("The Salt Road", titles(2).get(0));
        // Rows 2 and 3 are expected to show the same list in the same order.
        assertEquals(titles(2), titles(3));
        assertEquals(Arrays.asList("Midnight Courier", "Grandma's Last Heist", "Two Left Shoes", "The Pickle Festival"), titles(4));
        assertEquals(Arrays.asList("Midnight Courier", "Storm Over Millbrook", "Iron Convoy", "STORMBIRD"), titles(5));
        assertEquals(Arrays.asList("Whispers Under the Floor", "The Lighthouse and the storm", "The Hollow Cellar"), titles(6));
        assertEquals(Arrays.asList("Storm Over Millbrook", "Letters to Juniper", "Le Verger de Fer", "A Winter in Brackwater"), titles(7));
        assertEquals("Tobias Wrenfield", titles(8).get(0));
        // Position 6 of the actor row binds an empty rate text.
        assertEquals("", Host.texts(home.findViewById(R.id.actor), R.id.rate).get(6));
        // The loading dialog must be closed once every row is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachMoreLinkOpensItsRowAsATwoColumnGrid() throws Exception {
        assertTrue(Host.await(() -> Host.rowsFilled(home)));
        for (int i = 0; i < MORE.length; i++) {
            // getNextStartedActivity removes the intent from the queue, so each pass reads the
            // intent that its own click started.
            home.findViewById(MORE[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(i + 1, intent.getIntExtra("pos", 0));
            // The activity is built from the queued intent so that ViewMore reads the same pos
            // extra that the click sent.
            ViewMore more = Robolectric.buildActivity(ViewMore.class, intent).setup().get();
            RecyclerView grid = more.findViewById(R.id.viewmorerv);
            assertTrue(Host.await(() -> grid.getAdapter() != null));
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            // The grid must list the same titles, in the same order, as home row i.
            assertEquals(titles(i), Host.texts(grid, R.id.moviename));
        }
    }

    @Test
    public void expiringListsTitlesLeavingWithTheirDates() throws Exception {
        Host.tab(home, R.id.expiring);
        ListView list = home.findViewById(R.id.expiringlist);
        // The adapter is set when the expiring answer arrives; six entries are expected, and the
        // first and last are checked with their date texts.
        assertTrue(Host.await(() -> list.getAdapter() != null));
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Letters to Juniper", text(list, 0, android.R.id.text1));
        assertEquals("2024-06-05", text(list, 0, android.R.id.text2));
        assertEquals("Harbor Lights", text(list, 5, android.R.id.text1));
        assertEquals("2024-08-01", text(list, 5, android.R.id.text2));
    }

    @Test
    public void settingsOpensThePrivacyPolicy() {
        Host.tab(home, R.id.settings);
        home.findViewById(R.id.privacypolicy).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        assertTrue(policy.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
    }

    @Test
    public void aFailedRequestClosesTheDialogAndSaysSo() throws Exception {
        String url = System.getProperty("api.url");
        try {
            // Port 1 on localhost is expected to have no listener, so the request fails; the error
            // toast must appear and the dialog must close.
            System.setProperty("api.url", "http://127.0.0.1:1");
            Host.tab(home, R.id.expiring);
            assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong...Please try later!"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored so that later tests in the same JVM keep reaching the server, since
            // Host.start skips starting one while the property is set.
            System.setProperty("api.url", url);
        }
    }

    @Test
    public void leavingAScreenWhileItLoadsClosesItsDialogAndDropsTheRequest() throws Exception {
        String url = System.getProperty("api.url");
        // A bound ServerSocket that never accepts lets connections queue with no reply, so
        // requests stay pending while the screens are left.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + silent.getLocalPort());
            // A second Home opened against the silent port; its rows dialog is captured before
            // switching to settings leaves the home tab.
            Home loading = Robolectric.buildActivity(Home.class).setup().get();
            Dialog rows = ShadowDialog.getLatestDialog();
            Host.tab(loading, R.id.settings);
            // ViewMore with pos 2 also opens a loading dialog, which is captured before the
            // activity is destroyed while it is still waiting.
            ActivityController<ViewMore> more = Robolectric.buildActivity(ViewMore.class, new Intent().putExtra("pos", 2)).setup();
            Dialog grid = ShadowDialog.getLatestDialog();
            more.pause().stop().destroy();
            // Sleeping and then idling gives any late callback from the pending requests time to
            // reach the main looper before the checks; neither dialog may remain open and no error
            // toast may appear.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(rows.isShowing());
            assertFalse(grid.isShowing());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.url", url);
        }
    }

    private List<String> titles(int row) {
        return Host.texts(home.findViewById(Host.ROWS[row]), R.id.moviename);
    }

    /**
     * getView with a null convertView inflates and binds a new item view for that position on each
     * call.
     */
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * The fragment currently held in frame_container, which the bottom bar swaps.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
