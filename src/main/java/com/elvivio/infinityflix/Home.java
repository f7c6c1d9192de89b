/*
 * Hosts the app's tabs. A bottom navigation bar swaps a new fragment into frame_container for each
 * selected item, starting with HomeFrag, and Back returns to the home tab before leaving the app.
 * Transactions are never added to a back stack, so Back cannot step through earlier tabs.
 */
package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class Home extends AppCompatActivity {
    ProgressDialog progressDoalog;

    /**
     * Returning true shows the tapped item as selected, while an id outside the five cases returns
     * false and leaves the selection unchanged. Each tap, even on the current tab, creates a new
     * fragment, so that tab's state starts over.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener=(item)->{
        switch (item.getItemId()) {
            case R.id.home:
                loadFragment(new HomeFrag());
                return true;
            case R.id.expiring:
                loadFragment(new Expiring());
                return  true;
            case R.id.movie:
                loadFragment(new MoviesQuize());
                return true;
            case R.id.roullte:
                loadFragment(new Roulettefrag());
                return true;
            case R.id.settings:
                loadFragment(new Settingfrag());
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        BottomNavigationView navView = findViewById(R.id.bottomNavigationView);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // This runs again after a configuration change and replaces any restored fragment with a
        // new HomeFrag.
        loadFragment(new HomeFrag());
    }

    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, and without addToBackStack it
        // cannot be restored with Back.
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        BottomNavigationView navView = findViewById(R.id.bottomNavigationView);
        // setSelectedItemId acts like a tap, so the listener loads HomeFrag. Only Back on the home
        // tab closes the app, and finishAffinity also finishes the activities below this one in
        // the task.
        if (navView.getSelectedItemId()==R.id.home) {
            super.onBackPressed();
            finishAffinity();
        } else {
            navView.setSelectedItemId(R.id.home);
        }

    }



}
