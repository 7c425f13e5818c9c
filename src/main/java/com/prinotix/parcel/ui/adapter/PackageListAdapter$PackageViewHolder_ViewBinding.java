/*
 * Connects a PackageListAdapter.PackageViewHolder to the views of its row layout and later
 * releases them. The constructor looks up each of the eight views by id and expected type and
 * stores it in the holder's package-visible field; unbind nulls those fields and the stored
 * target. The calls pair up: one bind, then at most one unbind.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.daimajia.swipe.SwipeLayout;

public class PackageListAdapter$PackageViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null once unbind has run, and that null is how a second
     * unbind is detected.
     */
    private PackageListAdapter.PackageViewHolder target;

    @UiThread
    public PackageListAdapter$PackageViewHolder_ViewBinding(PackageListAdapter.PackageViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, using
        // the quoted field name in its message, so the row layout must contain every one of these
        // ids with a matching view class.
        target.linerCardPackage = Utils.findRequiredViewAsType(source, R.id.linerCardPackage, "field 'linerCardPackage'", LinearLayout.class);
        target.iconPackageStatus = Utils.findRequiredViewAsType(source, R.id.iconPackageStatus, "field 'iconPackageStatus'", ImageView.class);
        target.textNamePackage = Utils.findRequiredViewAsType(source, R.id.textNamePackage, "field 'textNamePackage'", TextView.class);
        target.textStatusPackage = Utils.findRequiredViewAsType(source, R.id.textStatusPackage, "field 'textStatusPackage'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", LinearLayout.class);
        target.buttonRename = Utils.findRequiredViewAsType(source, R.id.buttonRename, "field 'buttonRename'", LinearLayout.class);
        target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageListAdapter.PackageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second call hits the check above and throws
        // instead of quietly nulling the fields again.
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.linerCardPackage = null;
        target.iconPackageStatus = null;
        target.textNamePackage = null;
        target.textStatusPackage = null;
        target.swipeLayout = null;
        target.buttonUpdate = null;
        target.buttonRename = null;
        target.buttonDelete = null;
    }
}
