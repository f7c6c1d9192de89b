/*
 * Binds ResultSimpleSearch entries into the same movieitemvert rows and view ids as
 * FilteredAdapter, filling them with original title, release date and vote average plus a Picasso
 * poster. The constructor's list is kept by reference, and getItemCount and every bind read it
 * directly, so changes to it need a notify call. Rows do not respond to clicks.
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

public class FilteredAdapter2 extends RecyclerView.Adapter<FilteredAdapter2.CustomViewHolder> {
    private   List<ResultSimpleSearch> dataList;
    private Context context;
    public static String vv;

    public FilteredAdapter2(Context context, List<ResultSimpleSearch> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Every field is reread from the list at bind time, so reused holders show only the
        // current entry.
        holder.txtTitle.setText(dataList.get(position).getOriginalTitle());
        holder.dt.setText(dataList.get(position).getReleaseDate());
        holder.imbdrating.setText(String.valueOf(dataList.get(position).getVoteAverage()));
        // Picasso joins the poster path to a fixed base URL and shows imgloading until the image
        // arrives or the view is rebound.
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
        // The parent is passed only for layout params; RecyclerView itself attaches the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitemvert, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Caches title, date, rating and cover views found once when the row is inflated.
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
