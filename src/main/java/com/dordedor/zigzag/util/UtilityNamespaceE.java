/*
 * Empty final class with no declared members of any kind.
 */
package com.dordedor.zigzag.util;

public final class UtilityNamespaceE {}
