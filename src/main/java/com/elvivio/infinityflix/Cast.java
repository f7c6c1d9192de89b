package com.elvivio.infinityflix;

/**
 * Gson model of one cast entry; no fields are read.
 */
public class Cast {
}
