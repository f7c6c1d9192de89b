package com.elvivio.infinityflix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the titles leaving the network in the US soon, one row a title with its leaving date.
 */
public class Expiring extends Fragment {
    ProgressDialog progressDoalog;
    /**
     * The request of this screen, once started.
     */
    Call<CountryCode> call;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expiring, container, false);
        listView = view.findViewById(R.id.expiringlist);
        loadexpiring();
        return view;
    }

    /**
     * Leaving the tab or turning the screen destroys the view: the request still in flight is
     * cancelled and its dialog closed, so no callback reaches a detached fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // call is always set here, because onCreateView starts the request before the view can be
        // destroyed.
        call.cancel();
        progressDoalog.dismiss();
    }

    private void loadexpiring() {
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        // The user cannot dismiss the dialog; only the callbacks or onDestroyView close it.
        progressDoalog.setCancelable(false);
        GetMovies getMovies = RetrofitClientInstance.getRetrofitInstance().create(GetMovies.class);
        call = getMovies.getExpiring();
        call.enqueue(new Callback<CountryCode>() {
            @Override
            public void onResponse(Call<CountryCode> call, Response<CountryCode> response) {
                progressDoalog.dismiss();
                // A reply without ITEMS closes the dialog and shows no rows and no toast.
                if (response.isSuccessful() && response.body().iTEMS != null) {
                    expiring(response.body().iTEMS);
                }
            }

            @Override
            public void onFailure(Call<CountryCode> call, Throwable t) {
                // Cancelling in onDestroyView ends here. Returning early skips the toast on a
                // detached fragment and a second dismiss.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                Toast.makeText(getActivity(), "Something went wrong...Please try later!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("rsp////" + t.getMessage());
            }
        });
    }

    /**
     * Each row holds netflix id, title and leaving date, in that order.
     */
    private void expiring(List<List<String>> items) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (List<String> item : items) {
            Map<String, String> row = new HashMap<>();
            // Index 0 is not shown, and each item needs at least three entries or get throws.
            row.put("title", item.get(1));
            row.put("date", item.get(2));
            rows.add(row);
        }
        // The key and id arrays pair by position: title goes to text1 and date to text2.
        listView.setAdapter(new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "date"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
