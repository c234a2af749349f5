/*
 * Declares an empty class, with no members, that carries the data binding BindingBuildInfo
 * annotation.
 */
package com.dordedor.zigzag;

@androidx.databinding.BindingBuildInfo
public class DeepLinkStore {
}
