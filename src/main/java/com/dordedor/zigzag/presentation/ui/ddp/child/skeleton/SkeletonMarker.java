/*
 * Marker interface with no methods; implementing it is the whole contract.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton;

public interface SkeletonMarker {
}
