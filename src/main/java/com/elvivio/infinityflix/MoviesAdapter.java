/*
 * Binds film entries to movieitem rows in a RecyclerView. Each row shows the original title, the
 * vote average and a poster loaded by Picasso, and a tap starts Details with a details URL built
 * from that entry's id.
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

/**
 * Adapter for the film rows; clicking an item opens Details for that movie id with videos and
 * credits appended.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.CustomViewHolder> {

    /**
     * The wildcard type lets the genre adapters pass lists of ResultMovies subclasses unchanged;
     * the list reference is held, not copied.
     */
    private List<? extends ResultMovies> dataList;
    private Context context;
    public MoviesAdapter(Context context, List<? extends ResultMovies> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movieitem, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        // String.valueOf on the boxed Float turns 8.1 into "8.1".
        customViewHolder.txtTitle.setText(dataList.get(i).originalTitle);
        customViewHolder.imbdrating.setText(String.valueOf(dataList.get(i).voteAverage));

        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300"+dataList.get(i).posterPath)
                .placeholder(R.drawable.imgloading)
                .into(customViewHolder.coverImage);

        // The listener is set again on each bind, so a recycled row opens the entry it now shows.
        // Appending videos and credits lets Details fill its trailer list and cast line from this
        // single request.
        customViewHolder.itemView.setOnClickListener(view -> {
            String url = "https://api.themoviedb.org/3/movie/"+dataList.get(i).id+"?api_key=YOUR_TMDB_API_KEY&language=en-US&append_to_response=videos,credits";

            Intent im = new Intent(view.getContext(), Details.class);
            im.putExtra("url",url);
            view.getContext().startActivity(im);
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding only sets their content.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private ImageView coverImage;
        private TextView txtTitle,imbdrating;

        CustomViewHolder(View view) {
            super(view);
            mView = view;
            txtTitle = view.findViewById(R.id.moviename);
            coverImage = view.findViewById(R.id.coverImage);
            imbdrating = view.findViewById(R.id.rate);
        }

    }
}
