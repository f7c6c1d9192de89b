/*
 * Gson model for a person's movie credits: the "cast", "crew" and "id" JSON keys fill the three
 * fields through their annotations, and the getters and setters only read and write those fields.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActorPersonalMovieDetails {

    /**
     * Both lists stay null when the JSON lacks the key, so callers must check before iterating.
     */
    @SerializedName("cast")
    @Expose
    private List<CastActorwise> cast = null;
    @SerializedName("crew")
    @Expose
    private List<CrewActorwise> crew = null;
    @SerializedName("id")
    @Expose
    private Integer id;

    public List<CastActorwise> getCast() {
        return cast;
    }

    public void setCast(List<CastActorwise> cast) {
        this.cast = cast;
    }

    public List<CrewActorwise> getCrew() {
        return crew;
    }

    public void setCrew(List<CrewActorwise> crew) {
        this.crew = crew;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
