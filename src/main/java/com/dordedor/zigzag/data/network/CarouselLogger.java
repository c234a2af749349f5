/*
 * One-method callback that receives an int index through onIndexChanged.
 */
package com.dordedor.zigzag.data.network;

public interface CarouselLogger {
    void onIndexChanged(int index);
}
