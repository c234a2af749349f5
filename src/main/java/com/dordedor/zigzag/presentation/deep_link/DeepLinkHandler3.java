/*
 * Single-method contract whose handle() takes no arguments and returns nothing.
 */
package com.dordedor.zigzag.presentation.deep_link;

public interface DeepLinkHandler3 {

    void handle();

}
