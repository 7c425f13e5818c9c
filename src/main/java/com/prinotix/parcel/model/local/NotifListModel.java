/*
 * Pairs an int name with a list of notification data items; the list reference is kept as passed,
 * so later changes to it show through getData.
 */
package com.prinotix.parcel.model.local;

import com.prinotix.parcel.model.entity.response.NotifListResponse;

import java.util.List;

public class NotifListModel {
    private int name;
    private List<NotifListResponse.Data> data;

    public NotifListModel(int name, List<NotifListResponse.Data> data) {
        this.name = name;
        this.data = data;
    }

    public List<NotifListResponse.Data> getData() {
        return data;
    }

    public int getName() {
        return name;
    }
}
