/*
 * Final class that declares no fields, methods or constructors.
 */
package com.dordedor.zigzag.util.oneoff;

public final class OneOffUtils {

}
