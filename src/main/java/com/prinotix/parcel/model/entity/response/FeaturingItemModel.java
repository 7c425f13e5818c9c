/*
 * One featured entry that Gson parses and Realm can store, since it extends RealmObject; only id,
 * img and link have getters.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Field names make up the Realm schema for this class, so renaming or adding a field changes the
 * stored structure.
 */
public class FeaturingItemModel extends RealmObject {

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Integer rather than int, so a missing id parses as null and getId can return null; unboxing
     * that result throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("img_alt")
    @Expose
    private String imgAlt;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key priority is stored in the field spotNum.
     */
    @SerializedName("priority")
    @Expose
    private Integer spotNum;
    @SerializedName("spot_category")
    @Expose
    private Integer spot_category;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
