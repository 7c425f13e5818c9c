/*
 * Finds the four views ConfirmAuthFragment uses and assigns them to its fields, throwing if an id
 * is absent or the view has the wrong type. Unbind nulls the fields again and can succeed only
 * once.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class ConfirmAuthFragment_ViewBinding implements Unbinder {
    private ConfirmAuthFragment target;

    @UiThread
    public ConfirmAuthFragment_ViewBinding(ConfirmAuthFragment target, View source) {
        this.target = target;

        target.titleMessage = Utils.findRequiredViewAsType(source, R.id.titleMessage, "field 'titleMessage'", TextView.class);
        target.title_confirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'title_confirm'", TextView.class);
        target.buttonGo = Utils.findRequiredViewAsType(source, R.id.buttonGo, "field 'buttonGo'", Button.class);
        // imageLvl is looked up as required like the others, so a layout without that id fails
        // here.
        target.imageLvl = Utils.findRequiredViewAsType(source, R.id.imageLvl, "field 'imageLvl'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running again.
        this.target = null;

        target.titleMessage = null;
        target.title_confirm = null;
        target.buttonGo = null;
        target.imageLvl = null;
    }
}
