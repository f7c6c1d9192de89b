package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one entry in a movie listing response; a key absent from the JSON leaves its
 * field null.
 */
public class ResultMovies implements Serializable {

    /**
     * Serializable lets an entry travel in an intent extra. Every subclass shares these fields and
     * keys.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("original_title")
    @Expose
    public String originalTitle;
    @SerializedName("release_date")
    @Expose
    public String releaseDate;
    @SerializedName("poster_path")
    @Expose
    public String posterPath;
    /**
     * Boxed so that a missing rating stays null rather than 0.
     */
    @SerializedName("vote_average")
    @Expose
    public Float voteAverage;

}
