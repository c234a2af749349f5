/*
 * Empty base interface that several component capability interfaces extend.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

public interface Component {

}
