/*
 * Final class that declares no fields, methods or constructors.
 */
package com.dordedor.zigzag.util.blur;

public final class BlurConstants {

}
