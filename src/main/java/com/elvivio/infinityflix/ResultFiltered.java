package com.elvivio.infinityflix;

/**
 * Entry of the network-filtered TV page; the getters return the public fields inherited from
 * Result.
 */
public class ResultFiltered extends Result {

    public String getOriginalName() {
        return originalName;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    /**
     * Null when vote_average is missing, and unboxing to float would then throw.
     */
    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getPosterPath() {
        return posterPath;
    }

}
