package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one person in the popular people page; id is a primitive int so it travels
 * as an int intent extra, and known_for stays null when the key is absent.
 */
public class ResultActor {

    /**
     * The field is primitive, so a missing id key leaves 0, not null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_path")
    @Expose
    private String profilePath;
    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("known_for")
    @Expose
    private List<KnownFor> knownFor = null;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public List<KnownFor> getKnownFor() {
        return knownFor;
    }

}
