package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the popular movies page; results is null when the key is absent.
 */
public class Movies {

    @SerializedName("results")
    @Expose
    private List<ResultMovies> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultMovies> getResults() {
        return results;
    }

}
