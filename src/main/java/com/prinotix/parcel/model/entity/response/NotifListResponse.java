/*
 * Parses the notification list reply and groups it for display. parseNewNotifyIds collects the ids
 * of unread entries, and parseToNotifListModel splits entries into an unread group and a read
 * group, each wrapped in a NotifListModel with a title string resource. Both walk getData(), so
 * both need a parsed data list.
 */
package com.prinotix.parcel.model.entity.response;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.local.NotifListModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotifListResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps entries whose read flag is 0, e.g. ids "a" (read 0), "b" (read 1), "c" (read 0) give
     * ["a", "c"]. A null data list throws NullPointerException.
     */
    public List<String> parseNewNotifyIds() {
        List<String> idList = new ArrayList<>();

        for (Data data : getData()) {
            if (data.getRead() == 0)
                idList.add(data.getId());
        }
        return idList;
    }

    /**
     * Produces at most two groups, unread first under title_new_notif and then read under
     * title_old_notif; an empty group is left out, so an all-read list gives one group and an
     * empty list gives none.
     */
    public List<NotifListModel> parseToNotifListModel() {
        List<NotifListModel> notifListModels = new ArrayList<>();

        List<Data> new_data_list = new ArrayList<>();
        for (Data data : getData()) {
            if (data.getRead() == 0)
                new_data_list.add(data);
        }

        if (new_data_list.size() > 0)
            notifListModels.add(new NotifListModel(R.string.title_new_notif, new_data_list));

        // A new list is created instead of clearing the first one, which was just handed to the
        // unread group's NotifListModel.
        new_data_list = new ArrayList<>();
        for (Data data : getData()) {
            // Entries whose read value is neither 0 nor 1 fall into neither group.
            if (data.getRead() == 1)
                new_data_list.add(data);
        }

        if (new_data_list.size() > 0)
            notifListModels.add(new NotifListModel(R.string.title_old_notif, new_data_list));

        return notifListModels;
    }

    public class Data {
        @SerializedName("color")
        @Expose
        private String color;

        @SerializedName("shadow_color")
        @Expose
        private String shadow_color;

        @SerializedName("tag")
        @Expose
        private String tag;

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("date")
        @Expose
        private String date;

        /**
         * Parsed as an int, so a missing read key becomes 0 and the entry counts as unread.
         */
        @SerializedName("read")
        @Expose
        private int read;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("body")
        @Expose
        private String body;

        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("img")
        @Expose
        private String img;

        public String getBody() {
            return body;
        }

        public String getColor() {
            return color;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getRead() {
            return read;
        }

        public String getShadow_color() {
            return shadow_color;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

    }
}
