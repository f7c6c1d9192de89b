package com.elvivio.infinityflix;

/**
 * Entry of the horror discover page; all fields come from ResultMovies.
 */
public class ResultHor extends ResultMovies {
}
