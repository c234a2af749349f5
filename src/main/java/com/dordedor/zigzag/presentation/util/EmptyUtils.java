/*
 * Declares no members, and being final it cannot be extended.
 */
package com.dordedor.zigzag.presentation.util;

public final class EmptyUtils {}
