package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the drama discover page; results is null when the key is absent.
 */
public class Drama {

    @SerializedName("results")
    @Expose
    private List<ResultDrama> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultDrama> getResults() {
        return results;
    }

}
