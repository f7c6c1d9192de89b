/*
 * Gson model whose uppercase "COUNT" and "ITEMS" keys fill public fields; ITEMS is a list of
 * string rows.
 */
package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCode {

    @SerializedName("COUNT")
    @Expose
    public String cOUNT;
    @SerializedName("ITEMS")
    @Expose
    public List<List<String>> iTEMS = null;

}
