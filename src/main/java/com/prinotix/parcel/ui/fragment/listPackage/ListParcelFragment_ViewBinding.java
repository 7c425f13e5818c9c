/*
 * Fills the five view fields of ListParcelFragment from its inflated layout and later clears them.
 * The constructor finds each view by id and checks its type; unbind nulls the same five fields and
 * drops the fragment so the binding cannot be reused.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class ListParcelFragment_ViewBinding implements Unbinder {
  private ListParcelFragment target;

  @UiThread
  public ListParcelFragment_ViewBinding(ListParcelFragment target, View source) {
    this.target = target;

    // The refresh layout is also where the fragment anchors its snackbars.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragment_product_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.packageRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_product_list, "field 'packageRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", Button.class);
    target.howTrackPackage = Utils.findRequiredViewAsType(source, R.id.howTrackPackage, "field 'howTrackPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListParcelFragment target = this.target;
    // Guards against a second unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no stale views after this, so any listener still calling into them would
    // hit a null.
    target.swipeRefreshLayout = null;
    target.packageRecycler = null;
    target.emptyView = null;
    target.buttonAdd = null;
    target.howTrackPackage = null;
  }
}
