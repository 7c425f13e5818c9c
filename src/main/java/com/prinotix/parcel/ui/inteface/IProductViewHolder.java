/*
 * Row view that shows a title, a status icon resource and status text.
 */
package com.prinotix.parcel.ui.inteface;

public interface IProductViewHolder {
    void setTitle(String title);
    void setIconStatus(int resourceId);
    void setTextStatus(String status);
}
