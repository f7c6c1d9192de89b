/*
 * Gson model holding cast and crew lists read from the "cast" and "crew" keys; either list stays
 * null when its key is absent.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Credits {

    @SerializedName("cast")
    @Expose
    private List<CastDetails> cast = null;
    @SerializedName("crew")
    @Expose
    private List<Crews> crew = null;

    public List<CastDetails> getCast() {
        return cast;
    }

    public void setCast(List<CastDetails> cast) {
        this.cast = cast;
    }

    public List<Crews> getCrew() {
        return crew;
    }

    public void setCrew(List<Crews> crew) {
        this.crew = crew;
    }

}
