package com.elvivio.infinityflix;

/**
 * Entry of the discover TV page; all fields come from Result.
 */
public class ResultDiscovery extends Result {
}
