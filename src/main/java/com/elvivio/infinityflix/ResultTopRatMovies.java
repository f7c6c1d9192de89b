package com.elvivio.infinityflix;

/**
 * Entry of the comedy discover page; all fields come from ResultMovies.
 */
public class ResultTopRatMovies extends ResultMovies {
}
