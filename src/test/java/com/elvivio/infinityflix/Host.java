package com.elvivio.infinityflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the device's part for the app under Robolectric: starts the web API stand-in of stubs/
 * once with api.url pointing at it, creates Picasso's provider, starts Home, and runs the main
 * looper.
 */
final class Host {
    /** The nine home rows, in the order they stand on the screen. */
    static final int[] ROWS = {R.id.tvmorninghsowrecyclerview, R.id.popularsowrecyclerview, R.id.popularsowrecyclerview3,
            R.id.toprated, R.id.topratedmovies, R.id.action, R.id.hor, R.id.recedrama, R.id.actor};

    /**
     * Starts the server once per JVM: api.url marks it as running, and setting the property
     * beforehand uses another server.
     */
    static Home start() throws Exception {
        if (System.getProperty("api.url") == null) {
            int port;
            // Takes a free port from the OS and closes the socket so the Python server can bind
            // it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // The script path is relative, so run from the project root; inheritIO shows the
            // server's output.
            Process server = new ProcessBuilder("python3", "stubs/webapi.py", String.valueOf(port)).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Polls up to 100 times 100 ms, about ten seconds, and goes on even if the server
            // never answers.
            for (int i = 0; i < 100; i++) {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException notYet) {
                    Thread.sleep(100);
                }
            }
            System.setProperty("api.url", "http://127.0.0.1:" + port);
        }
        // Picasso gets its context from this provider, so it must exist before Home loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    /** Selects one tab of Home's bottom bar and lets its fragment come up. */
    static void tab(Home home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        // Runs the fragment transaction the selection posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms sleep: ten seconds plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Idles first, so answers posted to the main thread are handled before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Lets the network threads move on between rounds.
            Thread.sleep(20);
        }
        return false;
    }

    /** Whether every home row has its adapter, that is its answer from the API. */
    static boolean rowsFilled(Activity home) {
        for (int row : ROWS) {
            if (((RecyclerView) home.findViewById(row)).getAdapter() == null) {
                return false;
            }
        }
        return true;
    }

    /** The view that the list's adapter binds for one position. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly, so every position is read, not only those laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of one view of each row that the list's adapter binds. */
    static List<String> texts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        // A list without an adapter gives an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
