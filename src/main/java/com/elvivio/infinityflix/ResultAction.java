package com.elvivio.infinityflix;

/**
 * Entry of the action discover page; all fields come from ResultMovies.
 */
public class ResultAction extends ResultMovies {
}
