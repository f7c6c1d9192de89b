/*
 * Gson-mapped wrapper for the "results" array of video entries, whose list type TrailorAapter
 * takes. results stays null until it is set or filled from the JSON.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos {

    @SerializedName("results")
    @Expose
    private List<ResultMovieDetails> results = null;

    public List<ResultMovieDetails> getResults() {
        return results;
    }

    public void setResults(List<ResultMovieDetails> results) {
        this.results = results;
    }

}
