package com.dordedor.zigzag.shared_model;

public final class R {
    private R() {
    }
}
