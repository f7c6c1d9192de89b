package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one video entry; site names the host, e.g. YouTube, and key is its video id.
 */
public class ResultMovieDetails {

    /**
     * Both fields stay null when their key is missing.
     */
    @SerializedName("site")
    @Expose
    private String site;
    @SerializedName("key")
    @Expose
    private String key;

    public String getSite() {
        return site;
    }

    public String getKey() {
        return key;
    }

}
