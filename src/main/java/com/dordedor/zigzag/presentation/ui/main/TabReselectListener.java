package com.dordedor.zigzag.presentation.ui.main;

public interface TabReselectListener {

    void onTabReselected();
}
