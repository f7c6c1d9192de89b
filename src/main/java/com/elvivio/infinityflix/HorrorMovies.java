package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the horror discover page; results is null when the key is absent.
 */
public class HorrorMovies {

    @SerializedName("results")
    @Expose
    private List<ResultHor> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultHor> getResults() {
        return results;
    }

}
