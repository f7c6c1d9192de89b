/*
 * RecyclerView adapter for video entries that shows a thumbnail for each one and opens the video
 * when it is tapped. Only entries whose site is "YouTube" get a thumbnail and a click listener;
 * other entries are bound with nothing set. Taps go through watchYoutubeVideo, which tries the
 * YouTube app scheme first and falls back to a web URL. getthunmbanil is a separate helper that
 * reads one frame from a video path.
 */
package com.elvivio.infinityflix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class TrailorAapter extends RecyclerView.Adapter<TrailorAapter.CustomViewHolder> {

    private List<ResultMovieDetails> dataList;
    private Context context;
    public TrailorAapter(Context context, List<ResultMovieDetails> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movieitems, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        // equals against the literal is case-sensitive, and getSite must return a non-null value
        // here.
        if (dataList.get(i).getSite().equals("YouTube")) {

            // This URL is used only for the log line below.
            String url = "https://www.youtube.com/watch?v="+dataList.get(i).getKey();
            System.out.println("ffff///"+url);

            // The thumbnail comes from img.youtube.com using the video key; for example, key "abc"
            // loads /vi/abc/1.jpg.
            Picasso.get()
                    .load("https://img.youtube.com/vi/"+dataList.get(i).getKey()+"/1.jpg")
                    .placeholder(R.drawable.imgloading)
                    .into(customViewHolder.coverImage);


            customViewHolder.itemView.setOnClickListener(view -> {

                watchYoutubeVideo(view,dataList.get(i).getKey());

            });

        }
    }

    /**
     * The vnd.youtube: URI needs an installed app that handles that scheme. If none does,
     * startActivity throws ActivityNotFoundException and the browser URL is opened instead.
     */
    public static void watchYoutubeVideo(View view,String id){
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            view.getContext().startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            view.getContext().startActivity(webIntent);
        }
    }
    /**
     * Returns the frame closest to 1 microsecond into the video, since getFrameAtTime takes
     * microseconds. Any exception is rethrown as a Throwable with its message appended, and the
     * finally block releases the retriever on both paths.
     */
    public static Bitmap getthunmbanil(String videoPath) throws Throwable {
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            // The overload that takes a headers map is used on API 14 and above, and the plain
            // path overload below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)// API level 14
                mmr.setDataSource(videoPath, new HashMap<String, String>());
            else
                mmr.setDataSource(videoPath);
            return mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            if (mmr != null)
                mmr.release();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks each view up once when the row is created; only coverImage is set during binding.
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
