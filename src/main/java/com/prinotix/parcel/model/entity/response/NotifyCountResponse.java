/*
 * Gson fills this from the notification-count reply. MainPresenter reads only data.newNotif, and
 * any value above zero counts as unread notifications being present.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps {"data":{"new_notif":n}}, the number of unread notifications.
 */
public class NotifyCountResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * If the key is missing, the primitive keeps its default of 0, which reads as no unread
         * notifications.
         */
        @SerializedName("new_notif")
        @Expose
        private int newNotif;

        public int getNewNotif() {
            return newNotif;
        }
    }
}
