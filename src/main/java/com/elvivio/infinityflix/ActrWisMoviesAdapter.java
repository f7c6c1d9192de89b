/*
 * Creates rows from the movieitem layout for a list of Cast entries and caches each row's title,
 * cover and rating views in a holder. Binding writes nothing into those views, so every row shows
 * the layout's own content, and the list only decides how many rows exist.
 */
package com.elvivio.infinityflix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ActrWisMoviesAdapter extends RecyclerView.Adapter<ActrWisMoviesAdapter.CustomViewHolder> {
    private List<Cast> dataList;
    private Context context;

    /**
     * The list is kept as given; getItemCount reads its size directly, so it must not be null.
     */
    public ActrWisMoviesAdapter(Context context, List<Cast> dataList) {
        this.context=context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public ActrWisMoviesAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitem,parent,false);
        return new CustomViewHolder(view);
    }

    /**
     * No data from dataList is written into the holder here, so rows keep their inflated content.
     */
    @Override
    public void onBindViewHolder(@NonNull ActrWisMoviesAdapter.CustomViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Holds moviename, coverImage and rate from one inflated row, found once when the row is
     * created.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        private TextView txtTitle;

        private ImageView coverImage;
        private TextView  imbdrating;

        CustomViewHolder (View view){
            super(view);
            mView = view;
            txtTitle=mView.findViewById(R.id.moviename);
            coverImage=mView.findViewById(R.id.coverImage);
            imbdrating=mView.findViewById(R.id.rate);
        }
    }






}
