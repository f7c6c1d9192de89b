package com.elvivio.infinityflix;

/**
 * Gson model of one crew entry in a person's movie credits; no fields are read.
 */
public class CrewActorwise {
}
