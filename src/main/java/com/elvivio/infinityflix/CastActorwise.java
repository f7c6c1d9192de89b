/*
 * Holds what Gson reads from one film in a person's movie credits: its id, original title, release
 * date, vote count and poster path, each returned by a plain getter.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one cast entry in a person's movie credits.
 */
public class CastActorwise {

    /**
     * Boxed Integer, so a film without an id key yields null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("original_title")
    @Expose
    private String originalTitle;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("vote_count")
    @Expose
    private Integer voteCount;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    public Integer getId() {
        return id;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    public String getPosterPath() {
        return posterPath;
    }

}
