/*
 * Realm-storable page of featured entries: Gson fills the data list of FeaturingItemModel objects
 * and the page string from the reply.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FeaturingModel extends RealmObject {

    /**
     * RealmList lets Realm persist the nested items along with this object.
     */
    @SerializedName("data")
    @Expose
    private RealmList<FeaturingItemModel> data;
    @SerializedName("page")
    @Expose
    private String page;

    public RealmList<FeaturingItemModel> getData() {
        return data;
    }

    public String getPage() {
        return page;
    }

}
