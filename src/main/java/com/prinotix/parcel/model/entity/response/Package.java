/*
 * Realm-persisted tracked package that Gson also fills from JSON, with id as the primary key.
 * Several fields take their values from differently named JSON keys. Only id, trackNumber,
 * track_name and userId have setters, so the other fields are set only by deserialization or by
 * Realm.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Package extends RealmObject {
    /**
     * Realm keeps one stored object per id value, so a package is identified by id, not by its
     * track number.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("track_number")
    @Expose
    private String trackNumber;
    @SerializedName("class_status")
    @Expose
    private String class_status;
    /**
     * The JSON key "last_update_date" fills last_track_date, and the separate key "last_update"
     * fills last_update, so the two getters return different values.
     */
    @SerializedName("last_update_date")
    @Expose
    private String last_track_date;
    @SerializedName("last_update")
    @Expose
    private String last_update;
    /**
     * The JSON key "status_text" fills status.
     */
    @SerializedName("status_text")
    @Expose
    private String status;
    @SerializedName("track_name")
    @Expose
    private String track_name;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getClass_status() {
        return class_status;
    }

    public String getId() {
        return id;
    }

    public String getLast_track_date() {
        return last_track_date;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getTrack_name() {
        return track_name;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setTrack_name(String track_name) {
        this.track_name = track_name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
