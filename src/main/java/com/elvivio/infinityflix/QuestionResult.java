package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for an Open Trivia DB reply; results is null when the key is absent.
 */
public class QuestionResult {

    @SerializedName("results")
    @Expose
    private List<Questionresultdetails> results = null;

    /**
     * Null when the reply has no results key, so callers must check before iterating.
     */
    public List<Questionresultdetails> getResults() {
        return results;
    }

}
