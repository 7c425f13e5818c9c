/*
 * Connects MainActivity's bottom menu and container fields to views in its layout, and clears them
 * again later. The one-argument constructor searches the window's decor view, and unbind may run
 * only once.
 */
package com.prinotix.parcel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.widget.BottomMenu;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type, so the layout must contain both views.
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, 
        R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomMenu.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, 
        R.id.container, "field 'mainContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNavigationView = null;
        target.mainContainer = null;
    }
}
