package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one cast entry in a movie's credits.
 */
public class CastDetails {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Details joins these with commas, so a null name appears as the text null.
     */
    public String getName() {
        return name;
    }

}
