package com.elvivio.infinityflix;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * J1: the bottom bar swaps each tab's fragment into frame_container; Back returns to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void tabsShowTheirFragmentsAndBackReturnsHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        assertTrue(shown(home) instanceof HomeFrag);
        int[] tabs = {R.id.expiring, R.id.movie, R.id.roullte, R.id.settings};
        Class<?>[] fragments = {Expiring.class, MoviesQuize.class, Roulettefrag.class, Settingfrag.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(shown(home)));
        }
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof HomeFrag);
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static Fragment shown(Home home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
