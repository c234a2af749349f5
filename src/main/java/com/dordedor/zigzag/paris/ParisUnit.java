/*
 * A marker interface with no members, extended by Element and Foundation.
 */
package com.dordedor.zigzag.paris;

public interface ParisUnit { }
