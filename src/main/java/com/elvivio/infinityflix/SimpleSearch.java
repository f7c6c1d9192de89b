package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the movie title search page; results is null when the key is absent.
 */
public class SimpleSearch {

    @SerializedName("results")
    @Expose
    private List<ResultSimpleSearch> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultSimpleSearch> getResults() {
        return results;
    }

}
