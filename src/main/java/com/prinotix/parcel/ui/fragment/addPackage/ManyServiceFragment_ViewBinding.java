/*
 * One instance is created each time the fragment's view is bound. It writes the views it finds
 * into the fragment's fields, which therefore cannot be private. unbind must run only once per
 * instance, after which the fragment holds no references to those views.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

/**
 * Assigns the back button and the service list from the layout and clears them on unbind.
 */
public class ManyServiceFragment_ViewBinding implements Unbinder {
  private ManyServiceFragment target;

  @UiThread
  public ManyServiceFragment_ViewBinding(ManyServiceFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type. The quoted text names the
    // field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManyServiceFragment target = this.target;
    // A second unbind throws here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.recycler = null;
  }
}
