/*
 * Binds the tab bar. inflate adds the layout's views into a given parent and then binds that
 * parent. bind searches the parent's descendants for the one required TabLayout and throws, naming
 * its resource, when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.pelribex.design.R;

/**
 * Holds the tab_bar layout's TabLayout. The layout is attached to the parent, which is kept as
 * root.
 */
public final class TabBarBinding implements RootViewProvider {
    @NonNull private final View rootView;
    @NonNull public final TabLayout tabLayout;

    private TabBarBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static TabBarBinding bind(@NonNull View rootView) {
        // With only one required view, a single null check takes the place of a labelled break
        // block.
        int id = R.id.tab_bar_tab_layout;
        TabLayout tabLayout = ViewFinder.findDescendantById(rootView, id);
        if (tabLayout == null) {
            // getResourceName turns the numeric id into its resource name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TabBarBinding(rootView, tabLayout);
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check runs despite the NonNull annotation because a Java caller can still pass
        // null, and the views need a parent to attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot flag, LayoutInflater adds the inflated views to
        // parent.
        inflater.inflate(R.layout.tab_bar, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
