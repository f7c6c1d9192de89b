package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the popular people page; results is null when the key is absent.
 */
public class Actor {

    @SerializedName("results")
    @Expose
    private List<ResultActor> results = null;

    /**
     * Null when the reply lacks results, so check before iterating.
     */
    public List<ResultActor> getResults() {
        return results;
    }

}
