/*
 * Connects InfoPackageFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in the source view and stores the view, cast to its declared type,
 * in the matching fragment field. unbind clears those fields again. A missing id or a view of the
 * wrong type makes the lookup throw, and the error message names the field.
 */
package com.prinotix.parcel.ui.fragment.infoPackage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class InfoPackageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; setting it to null marks the bindings as
     * cleared.
     */
    private InfoPackageFragment target;

    @UiThread
    public InfoPackageFragment_ViewBinding(InfoPackageFragment target, View source) {
        this.target = target;

        // Each lookup is independent of the others. If any view is missing, construction stops
        // with an exception and the fields after it stay unset.
        target.recyclerPackageInfo = Utils.findRequiredViewAsType(source, R.id.recyclerPackageInfo, "field 'recyclerPackageInfo'", RecyclerView.class);
        target.recyclerPackage = Utils.findRequiredViewAsType(source, R.id.recyclerPackage, "field 'recyclerPackage'", RecyclerView.class);
        target.textStatusPackage = Utils.findRequiredViewAsType(source, R.id.textStatusPackage, "field 'textStatusPackage'", TextView.class);
        target.textDateDone = Utils.findRequiredViewAsType(source, R.id.textDateDone, "field 'textDateDone'", TextView.class);
        target.titlePackageNumber = Utils.findRequiredViewAsType(source, R.id.titlePackageNumber, "field 'titlePackageNumber'", TextView.class);
        target.imgShippedType = Utils.findRequiredViewAsType(source, R.id.imgShippedType, "field 'imgShippedType'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.notifyCard = Utils.findRequiredViewAsType(source, R.id.notifyCard, "field 'notifyCard'", CardView.class);
        target.buttonChangeNotify = Utils.findRequiredViewAsType(source, R.id.buttonChangeNotify, "field 'buttonChangeNotify'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.linerEditPackage = Utils.findRequiredViewAsType(source, R.id.linerEditPackage, "field 'linerEditPackage'", LinearLayout.class);
        target.titleRenamePackage = Utils.findRequiredViewAsType(source, R.id.titleRenamePackage, "field 'titleRenamePackage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoPackageFragment target = this.target;
        // unbind works only once: the own reference is cleared before the fields, so a second call
        // throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not touch its view fields, since each is null and the old
        // views are no longer held here.
        target.recyclerPackageInfo = null;
        target.recyclerPackage = null;
        target.textStatusPackage = null;
        target.textDateDone = null;
        target.titlePackageNumber = null;
        target.imgShippedType = null;
        target.imgBack = null;
        target.notifyCard = null;
        target.buttonChangeNotify = null;
        target.progressBar = null;
        target.linerEditPackage = null;
        target.titleRenamePackage = null;
    }
}
