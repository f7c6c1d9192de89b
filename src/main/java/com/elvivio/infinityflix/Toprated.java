package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the top rated TV page; results is null when the key is absent.
 */
public class Toprated {

    @SerializedName("results")
    @Expose
    private List<ResultTopRated> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultTopRated> getResults() {
        return results;
    }

}
