/*
 * A marker interface that declares no members.
 */
package com.dordedor.zigzag.presentation.model;

public interface SearchResultItem {

}
