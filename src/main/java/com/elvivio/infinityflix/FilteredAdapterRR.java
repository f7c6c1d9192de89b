/*
 * Shows ResultsRoulte entries in movieitemvert rows and opens Details for the tapped one. Bind
 * reads the snake_case getters for name, first air date, vote average and poster, and loads the
 * poster through Picasso. It then sets a listener that builds a tv details URL from the entry's id
 * and passes it as the "url" extra. The list from the constructor is kept by reference and read on
 * every bind, so changes to it need a notify call.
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

public class FilteredAdapterRR extends RecyclerView.Adapter<FilteredAdapterRR.CustomViewHolder> {
    private   List<ResultsRoulte> dataList;
    private Context context;
    public static String vv;

    public FilteredAdapterRR(Context context, List<ResultsRoulte> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // These fields are name and first air date: the entries are TV series.
        holder.txtTitle.setText(dataList.get(position).getOriginal_name());
        holder.dt.setText(dataList.get(position).getFirst_air_date());
        // The vote average is shown as its String.valueOf form, so a double prints with at least
        // one decimal digit.
        holder.imbdrating.setText(String.valueOf(dataList.get(position).getVote_average()));
        // The poster path is concatenated onto a fixed base URL, and imgloading shows while it
        // downloads.
        Picasso.get()
                .load("https://image.tmdb.org/t/p/w300"+dataList.get(position).getPoster_path())
                .placeholder(R.drawable.imgloading)
                .into(holder.coverImage);

        // Rebinding replaces this listener, so a recycled row always opens the entry it currently
        // shows. The anonymous class reads the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes into the tv path, and videos and credits come back in one
                // response for Details.
                String url="https://api.themoviedb.org/3/tv/"+dataList.get(position).getId()+"?api_key=YOUR_TMDB_API_KEY&language=en-US&append_to_response=videos,credits";
                // The Intent is built from the clicked view's context, and Details receives only
                // the URL string.
                Intent myIntent = new Intent(v.getContext(), Details.class);
                myIntent.putExtra("url", url);
                v.getContext().startActivity(myIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate with attachToRoot false, leaving attachment to RecyclerView while keeping the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitemvert, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Keeps the row's title, cover, rating and date views, found once per inflation.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder  {
        private TextView txtTitle;
        private ImageView coverImage;
        private TextView imbdrating;
        private TextView dt;

        public final View mView;

        CustomViewHolder(View view) {
            super(view);
            mView=view;
            this.txtTitle = view.findViewById(R.id.moviename);
            this.coverImage = view.findViewById(R.id.coverImage);
            this.imbdrating = view.findViewById(R.id.rate);
            this.dt = view.findViewById(R.id.moviedate);

        }

    }

}
