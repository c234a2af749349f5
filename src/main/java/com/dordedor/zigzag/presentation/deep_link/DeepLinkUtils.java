/*
 * A final class that declares no members of its own.
 */
package com.dordedor.zigzag.presentation.deep_link;

public final class DeepLinkUtils {

}
