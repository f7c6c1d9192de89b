package com.elvivio.infinityflix;

/**
 * One roulette result, with fields and getters named after the snake_case JSON keys.
 */
public class ResultsRoulte {

    /**
     * Field names must equal the JSON keys, since no name mapping is declared. A missing id or
     * vote_average reads as 0.
     */
    private int id;
    private String original_name;
    private String first_air_date;
    private double vote_average;
    private String poster_path;

    public int getId() {
        return id;
    }

    public String getOriginal_name() {
        return original_name;
    }

    public String getFirst_air_date() {
        return first_air_date;
    }

    public double getVote_average() {
        return vote_average;
    }

    public String getPoster_path() {
        return poster_path;
    }
}
