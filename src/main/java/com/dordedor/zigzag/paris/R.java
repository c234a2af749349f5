package com.dordedor.zigzag.paris;

public final class R {

    private R() {
    }

}
