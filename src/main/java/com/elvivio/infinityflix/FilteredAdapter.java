/*
 * Binds a list of ResultFiltered entries to RecyclerView rows, one inflated movieitemvert view per
 * row, showing original name, first air date, vote average and a poster. The list passed to the
 * constructor is kept by reference and read on every bind and count, so a caller that changes it
 * must notify the adapter. Rows here have no click handling.
 */
package com.elvivio.infinityflix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FilteredAdapter extends RecyclerView.Adapter<FilteredAdapter.CustomViewHolder> {
    private   List<ResultFiltered> dataList;
    private Context context;
    public static String vv;

    public FilteredAdapter(Context context, List<ResultFiltered> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Each bind reads the entry at position again, so a recycled holder has all four views
        // overwritten and keeps nothing from its previous row.
        holder.txtTitle.setText(dataList.get(position).getOriginalName());
        holder.dt.setText(dataList.get(position).getFirstAirDate());
        holder.imbdrating.setText(String.valueOf(dataList.get(position).getVoteAverage()));
        // The poster path is appended to a fixed image base URL. The placeholder shows until
        // Picasso delivers, and a later into() on the same ImageView replaces the earlier request
        // when the holder is reused.
        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300"+dataList.get(position).getPosterPath())
                .placeholder(R.drawable.imgloading)
                .into(holder.coverImage);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitemvert, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Looks up the four child views once per inflated row, so onBindViewHolder can set them
     * without calling findViewById again.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder  {
        private TextView txtTitle;
        private ImageView coverImage;
        private TextView imbdrating;
        private TextView dt;

        public final View mView;

        CustomViewHolder(View view) {
            super(view);
            mView = view;
            this.txtTitle = view.findViewById(R.id.moviename);
            this.coverImage = view.findViewById(R.id.coverImage);
            this.imbdrating = view.findViewById(R.id.rate);
            this.dt = view.findViewById(R.id.moviedate);

        }


    }
}
