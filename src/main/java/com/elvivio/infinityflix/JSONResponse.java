/*
 * Declares an empty type with no fields, methods or behavior.
 */
package com.elvivio.infinityflix;

public class JSONResponse {
}
