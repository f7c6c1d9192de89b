package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the network-filtered TV page; results is null when the key is absent.
 */
public class FilterModel {

    @SerializedName("results")
    @Expose
    private List<ResultFiltered> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultFiltered> getResults() {
        return results;
    }

}
