package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the discover TV page; results is null when the key is absent.
 */
public class Discovery {

    @SerializedName("results")
    @Expose
    private List<ResultDiscovery> results = null;

    /**
     * DiscoveryAdapter copies this list, so it must not be null when passed there.
     */
    public List<ResultDiscovery> getResults() {
        return results;
    }

}
