/*
 * Presenter contract for a product list: attach and detach with the view, supply view types and
 * counts, bind rows and the featuring header, and act on a tracking by its position.
 */
package com.prinotix.parcel.ui.inteface;

import com.prinotix.parcel.ui.adapter.PackageListAdapter;

public interface IListProductsPresenter {
    void onViewAttach();
    void onViewDetached();

    int getItemViewType(int position);
    void bindProductListRow(int position, IProductViewHolder rowView);
    void bindFeaturingView(PackageListAdapter.VHFeaturing itemView);
    void openPackage(int position);
    void deleteTracking(int trackingPos);
    void renameTracking(int trackingPos);
    void updateTracking(int trackingPos);

    int getItemCount();
}
