package com.dordedor.zigzag;

import com.dordedor.zigzag.di.DataStoreModulesKt;
import com.dordedor.zigzag.di.ExtraFeatureModuleKt;
import com.dordedor.zigzag.di.FeatureModuleKt;
import com.dordedor.zigzag.di.MapperModuleKt;
import com.dordedor.zigzag.di.RepositoryModuleKt;
import com.dordedor.zigzag.di.StateHolderModuleKt;
import com.dordedor.zigzag.di.UsecaseModuleKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import org.jetbrains.annotations.NotNull;

public final class ModuleList {
    /**
     * Built once when the class loads, from eight module getters (the last, the context module,
     * is the one a change of language reloads). getModules returns this same
     * list object on every call, so all callers share one instance.
     */
    @NotNull
    private static final List<Module> modules = CollectionsKt.listOf(new Module[]{FeatureModuleKt.getFeatureModule(), MapperModuleKt.getMapperModule(), DataStoreModulesKt.getDataStoreModule(), RepositoryModuleKt.getRepositoryModule(), UsecaseModuleKt.getUsecaseModule(), StateHolderModuleKt.getStateHolderModule(), ExtraFeatureModuleKt.getExtraFeatureModule(), di.ContextModuleKt.getContextModule()});

    @NotNull
    public static final List<Module> getModules() {
        return modules;
    }
}
