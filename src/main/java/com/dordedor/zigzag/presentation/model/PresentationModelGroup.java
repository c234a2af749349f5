/*
 * Marker subtype of PresentationModel that adds no members.
 */
package com.dordedor.zigzag.presentation.model;

public interface PresentationModelGroup extends PresentationModel {

}
