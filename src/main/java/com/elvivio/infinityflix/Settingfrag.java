/*
 * Inflates the settings layout and makes its privacy policy row start the PrivacyPolicy activity.
 */
package com.elvivio.infinityflix;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Settings: a "Privacy Policy" row that opens the policy screen.
 */
public class Settingfrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settingfrag, container, false);
        // The listener is attached to the freshly inflated view before it is returned, since the
        // fragment's own view is not yet set while onCreateView runs.
        view.findViewById(R.id.privacypolicy).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), PrivacyPolicy.class)));
        return view;
    }
}
