package com.elvivio.infinityflix;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Starts Home against the web API stand-in and prints
 * each home row's heading with the titles in it. Left out of the default test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        Host.start();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        int[] headings = {R.id.headingone, R.id.headingtwo, R.id.headingthree, R.id.headingfour, R.id.headingfive,
                R.id.headingsix, R.id.headingseven, R.id.headingeight, R.id.headingnine};
        int[] rows = {R.id.tvmorninghsowrecyclerview, R.id.popularsowrecyclerview, R.id.popularsowrecyclerview3,
                R.id.toprated, R.id.topratedmovies, R.id.action, R.id.hor, R.id.recedrama, R.id.actor};
        Host.await(() -> {
            for (int row : rows) {
                if (((RecyclerView) home.findViewById(row)).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
        StringBuilder screen = new StringBuilder("\n==== Home screen (api.url=" + System.getProperty("api.url") + ")\n");
        for (int i = 0; i < rows.length; i++) {
            screen.append(((TextView) home.findViewById(headings[i])).getText()).append(":\n");
            for (String title : Host.texts(home.findViewById(rows[i]), R.id.moviename)) {
                screen.append("    ").append(title).append('\n');
            }
        }
        System.out.println(screen);
    }
}
