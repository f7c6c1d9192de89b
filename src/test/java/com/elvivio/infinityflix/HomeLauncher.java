package com.elvivio.infinityflix;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Starts Home against the web API stand-in and prints
 * each home row's heading with the titles in it. Left out of the default test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        Home home = Host.start();
        // Heading ids in the order of Host.ROWS, because index i pairs each heading with its row.
        int[] headings = {R.id.headingone, R.id.headingtwo, R.id.headingthree, R.id.headingfour, R.id.headingfive,
                R.id.headingsix, R.id.headingseven, R.id.headingeight, R.id.headingnine};
        // Waits at most ten seconds for every row's answer; a row still empty then prints no
        // titles.
        Host.await(() -> Host.rowsFilled(home));
        StringBuilder screen = new StringBuilder("\n==== Home screen (api.url=" + System.getProperty("api.url") + ")\n");
        for (int i = 0; i < Host.ROWS.length; i++) {
            screen.append(((TextView) home.findViewById(headings[i])).getText()).append(":\n");
            for (String title : Host.texts(home.findViewById(Host.ROWS[i]), R.id.moviename)) {
                screen.append("    ").append(title).append('\n');
            }
        }
        System.out.println(screen);
    }
}
