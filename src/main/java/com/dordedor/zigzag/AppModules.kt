package com.dordedor.zigzag

import org.koin.core.module.Module

/**
 * Every Koin module of the app, in the order ModuleList builds them.
 */
fun appModules(): List<Module> = ModuleList.getModules()
