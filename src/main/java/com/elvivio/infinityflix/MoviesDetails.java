/*
 * Holds what Details shows for one film or series: text fields, the poster path, the boxed vote
 * average, and the nested videos and credits objects that the details request appends.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a movie or TV details response fetched with videos and credits appended;
 * a key absent from the JSON leaves its field null.
 */
public class MoviesDetails {

    /**
     * A film reply fills title and release_date, a series reply name and first_air_date; Details
     * shows whichever of each pair is not null.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;
    /**
     * Videos and credits are present only when the request URL asks for them with
     * append_to_response, as the URL MoviesAdapter builds does.
     */
    @SerializedName("videos")
    @Expose
    private Videos videos;
    @SerializedName("credits")
    @Expose
    private Credits credits;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public Videos getVideos() {
        return videos;
    }

    public Credits getCredits() {
        return credits;
    }

}
