package com.dordedor.zigzag.presentation.ui.main;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public interface NavigationItemListener {

    boolean onNavigationItemSelected(@NotNull MenuItem item);
}
