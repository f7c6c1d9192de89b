package com.elvivio.infinityflix;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

/**
 * Roulette: a TV genre and an optional year pick the network's series that RoultteResult lists.
 */
public class Roulettefrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roulettefrag, container, false);
        Spinner genre = view.findViewById(R.id.genre);
        EditText year = view.findViewById(R.id.year);
        view.findViewById(R.id.spin).setOnClickListener(v -> {
            // The genre ids array runs in the same order as the names shown by the spinner.
            String id = getResources().getStringArray(R.array.tv_genre_ids)[genre.getSelectedItemPosition()];
            String url = "https://api.themoviedb.org/3/discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&with_networks=213&with_genres=" + id;
            // An empty year field leaves out the year filter. Any other text is appended as typed,
            // e.g. 1990 gives &first_air_date_year=1990.
            if (!year.getText().toString().isEmpty()) {
                url += "&first_air_date_year=" + year.getText().toString();
            }
            // The result screen gets the finished URL and does not rebuild it.
            Intent intent = new Intent(getActivity(), RoultteResult.class);
            intent.putExtra("url", url);
            startActivity(intent);
        });
        return view;
    }
}
