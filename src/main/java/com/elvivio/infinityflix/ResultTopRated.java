package com.elvivio.infinityflix;

/**
 * Entry of the top rated TV page; all fields come from Result.
 */
public class ResultTopRated extends Result {
}
