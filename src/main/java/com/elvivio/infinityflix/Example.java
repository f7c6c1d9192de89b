package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the popular TV page; callers read the public results field, null when the key
 * is absent.
 */
public class Example {

    /**
     * Public and mutable, so any holder of the page can replace the list.
     */
    @SerializedName("results")
    @Expose
    public List<Result> results = null;

}
