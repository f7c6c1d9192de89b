/*
 * Shows CastActorwise entries as movieitemvert rows and opens Details when a row is tapped. Bind
 * fills in title, release date and the vote count in the rating view, loads the poster with
 * Picasso, and installs a click listener. The listener builds a movie API URL from the entry's id
 * and passes it to Details as the "url" extra. The list is kept by reference from the constructor,
 * so any change to it needs a notify call.
 */
package com.elvivio.infinityflix;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FilteredAdapter3AW extends RecyclerView.Adapter<FilteredAdapter3AW.CustomViewHolder> {
    private   List<CastActorwise> dataList;
    private Context context;
    public static String vv;

    public FilteredAdapter3AW(Context context, List<CastActorwise> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.txtTitle.setText(dataList.get(position).getOriginalTitle());
        holder.dt.setText(dataList.get(position).getReleaseDate());
        // The rate view here gets getVoteCount, not an average as in the other adapters.
        holder.imbdrating.setText(String.valueOf(dataList.get(position).getVoteCount()));
        // The placeholder covers the row until the poster at the fixed base URL plus the entry's
        // path loads.
        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300"+dataList.get(position).getPosterPath())
                .placeholder(R.drawable.imgloading)
                .into(holder.coverImage);

        // A fresh listener is installed on every bind, replacing the one from the holder's earlier
        // row. The lambda captures the position of this bind.
        holder.itemView.setOnClickListener((v) -> {
            // The entry id goes into the movie path. append_to_response has the same request also
            // return videos and credits for Details.
            String url = "https://api.themoviedb.org/3/movie/" + dataList.get(position).getId() + "?api_key=YOUR_TMDB_API_KEY&language=en-US&append_to_response=videos,credits";
            // The view's own context starts the activity, so no stored Context is needed here.
            Intent myIntent = new Intent(v.getContext(), Details.class);
            myIntent.putExtra("url", url);
            v.getContext().startActivity(myIntent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent on inflate because RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitemvert, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Holds the four row views found once at inflation for reuse across binds.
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
