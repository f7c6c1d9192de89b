/*
 * Holds the rating and original name Gson reads from one entry of a person's known_for list; a
 * missing vote_average leaves the boxed Float null.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one known_for entry of a person.
 */
public class KnownFor {

    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;
    @SerializedName("original_name")
    @Expose
    private String originalName;

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getOriginalName() {
        return originalName;
    }

}
