/*
 * Marker interface with no members; AppInitializer implements it.
 */
package com.dordedor.zigzag.initializer;

public interface Initializer {
}
