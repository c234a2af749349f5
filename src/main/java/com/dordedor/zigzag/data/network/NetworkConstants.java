/*
 * Declares an empty final class with the default public constructor and no members.
 */
package com.dordedor.zigzag.data.network;

public final class NetworkConstants {
}
