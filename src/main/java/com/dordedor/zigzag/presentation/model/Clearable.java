/*
 * Single-method contract for objects whose state is reset through clear().
 */
package com.dordedor.zigzag.presentation.model;

public interface Clearable {

    void clear();

}
