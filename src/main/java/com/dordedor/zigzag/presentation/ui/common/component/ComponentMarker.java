/*
 * Empty final class that declares no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

public final class ComponentMarker {

}
