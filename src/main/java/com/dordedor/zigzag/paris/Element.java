/*
 * A marker subtype of ParisUnit that adds no members.
 */
package com.dordedor.zigzag.paris;

public interface Element extends ParisUnit {

}
