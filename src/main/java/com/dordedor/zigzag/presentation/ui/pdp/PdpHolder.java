/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.dordedor.zigzag.presentation.ui.pdp;

public final class PdpHolder {
}
