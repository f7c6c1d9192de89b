/*
 * Gson-mapped record for one TV listing entry. Each public field takes the JSON key named in its
 * SerializedName annotation, and TopMoviesAdapter reads originalName, voteAverage, posterPath and
 * id straight from these fields to fill a row and build its detail request.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;
    @SerializedName("first_air_date")
    @Expose
    public String firstAirDate;
    @SerializedName("genre_ids")
    @Expose
    public List<Integer> genreIds = null;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("origin_country")
    @Expose
    public List<String> originCountry = null;
    @SerializedName("original_language")
    @Expose
    public String originalLanguage;
    @SerializedName("original_name")
    @Expose
    public String originalName;
    @SerializedName("overview")
    @Expose
    public String overview;
    @SerializedName("popularity")
    @Expose
    public Float popularity;
    /**
     * Relative image path; TopMoviesAdapter appends it to the image base URL.
     */
    @SerializedName("poster_path")
    @Expose
    public String posterPath;
    /**
     * This is a boxed Float, so it stays null when the key is absent, and String.valueOf then
     * shows the text "null" in the row.
     */
    @SerializedName("vote_average")
    @Expose
    public Float voteAverage;
    @SerializedName("vote_count")
    @Expose
    public Integer voteCount;

}
