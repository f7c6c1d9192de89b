package com.elvivio.infinityflix;

/**
 * Gson model of one crew entry in a movie's credits; no fields are read.
 */
public class Crews {
}
