/*
 * Empty final class with no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

public final class DdpPlaceholder {
}
