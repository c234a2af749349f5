/*
 * A marker interface that declares no members.
 */
package com.dordedor.zigzag.presentation.deep_link.model;

public interface DeepLinkModel {

}
