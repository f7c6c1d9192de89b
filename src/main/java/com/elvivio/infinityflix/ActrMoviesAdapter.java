/*
 * Binds a list of people to rows of movieitemact, each showing the name, a rating and a round
 * profile picture loaded by Picasso. Tapping a row opens ActorwisemoviesResult with that person's
 * name and id as the "name" and "id" extras, which that screen reads to request the person's movie
 * credits. The list passed to the constructor is kept as given, and its size is the item count.
 */
package com.elvivio.infinityflix;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActrMoviesAdapter extends RecyclerView.Adapter<ActrMoviesAdapter.CustomViewHolder> {
    private List<ResultActor> dataList;
    private Context context;

    public ActrMoviesAdapter(Context context, List<ResultActor> dataList) {
        this.context=context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movieitemact,parent,false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.txtTitle.setText(dataList.get(position).getName());
        // The rating is the first known-for entry's; a person with none shows no rating.
        List<KnownFor> knownFor = dataList.get(position).getKnownFor();
        holder.imbdrating.setText(knownFor == null || knownFor.isEmpty() ? "" : String.valueOf(knownFor.get(0).getVoteAverage()));
        // The profile path is appended to the w300 image base URL; the imgloading drawable shows
        // until the image arrives or if loading fails.
        Picasso.get().load("https://image.tmdb.org/t/p/w300"+dataList.get(position).getProfilePath()).placeholder(R.drawable.imgloading).into(holder.coverImage);
        // A fresh listener is set on every bind, so a recycled row always opens the person now
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this row was bound, and dataList is read
                // again at click time.
                Intent intent=new Intent(view.getContext(),ActorwisemoviesResult.class);
                intent.putExtra("name",dataList.get(position).getName());
                intent.putExtra("id",dataList.get(position).getId());
                view.getContext().startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the title, cover and rating views once per inflated row so binding does not search
     * the layout again.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        private TextView txtTitle;

        private CircleImageView coverImage;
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
