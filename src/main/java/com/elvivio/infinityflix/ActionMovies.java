package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the action discover page; results is null when the key is absent.
 */
public class ActionMovies {

    /**
     * Gson matches the JSON key given here, not the field name, so renaming the field is harmless.
     */
    @SerializedName("results")
    @Expose
    private List<ResultAction> results = null;

    /**
     * Callers must check for null before iterating.
     */
    public List<ResultAction> getResults() {
        return results;
    }

}
