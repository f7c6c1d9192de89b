/*
 * Holds the title, release date, rating and poster path Gson reads from one search hit; a key
 * absent from the JSON leaves its field null.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry in a movie title search response.
 */
public class ResultSimpleSearch {

    @SerializedName("original_title")
    @Expose
    private String originalTitle;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    /**
     * Boxed Float, so a hit without a rating reads as null, not 0.
     */
    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getPosterPath() {
        return posterPath;
    }

}
