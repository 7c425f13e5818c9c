/*
 * Binds the banner field of PackageListAdapter.VHFeaturing to the adfox_list_banner view and nulls
 * it again on unbind; a second unbind throws because target is already null.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class PackageListAdapter$VHFeaturing_ViewBinding implements Unbinder {
    private PackageListAdapter.VHFeaturing target;

    @UiThread
    public PackageListAdapter$VHFeaturing_ViewBinding(PackageListAdapter.VHFeaturing target, View source) {
        this.target = target;

        // The layout must contain this id as a NativeBannerView, or the lookup throws.
        target.banner = Utils.findRequiredViewAsType(source, R.id.adfox_list_banner, "field 'banner'", NativeBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageListAdapter.VHFeaturing target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
