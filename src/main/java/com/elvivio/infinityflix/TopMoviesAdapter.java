/*
 * RecyclerView adapter that shows Result entries as rows with a title, vote average and poster,
 * and opens the Details screen for a tapped row. Each bind fills the holder's views from the entry
 * at that position. It also sets a click listener that builds a TV detail URL from the entry's id
 * and passes it as the "url" extra.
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

public class TopMoviesAdapter extends RecyclerView.Adapter<TopMoviesAdapter.CustomViewHolder> {

    private List<Result> dataList;
    private Context context;
    public TopMoviesAdapter(Context context, List<Result> dataList) {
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
        customViewHolder.txtTitle.setText(dataList.get(i).originalName);
        customViewHolder.imbdrating.setText(String.valueOf(dataList.get(i).voteAverage));
        System.out.println("rsponse////" + dataList.get(i).originalName);


        // posterPath is appended to the w300 image base, so a path "/abc.jpg" loads
        // .../t/p/w300/abc.jpg. The placeholder shows until the image arrives.
        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300"+dataList.get(i).posterPath)
                .placeholder(R.drawable.imgloading)
                .into(customViewHolder.coverImage);

        // The lambda captures the position i that was current at bind time.
        customViewHolder.itemView.setOnClickListener(view -> {
            // append_to_response asks for the videos and credits in the same reply as the details.
            String url = "https://api.themoviedb.org/3/tv/"+dataList.get(i).id+"?api_key=YOUR_TMDB_API_KEY&language=en-US&append_to_response=videos,credits";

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
     * Looks each view up once when the row is created, so binding only sets values.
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
