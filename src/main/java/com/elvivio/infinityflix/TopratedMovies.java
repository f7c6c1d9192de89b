package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the comedy discover page; results is null when the key is absent.
 */
public class TopratedMovies {

    @SerializedName("results")
    @Expose
    private List<ResultTopRatMovies> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultTopRatMovies> getResults() {
        return results;
    }

}
