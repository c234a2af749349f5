/*
 * Marker interface with no members; implementing it is its only requirement.
 */
package com.dordedor.zigzag.component.domain.model;

public interface UxItem {
}
