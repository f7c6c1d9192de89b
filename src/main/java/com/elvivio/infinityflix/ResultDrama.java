package com.elvivio.infinityflix;

/**
 * Entry of the drama discover page; all fields come from ResultMovies.
 */
public class ResultDrama extends ResultMovies {
}
