/*
 * Gson mapping of one package's tracking details. The top level holds an error reason, a list of
 * service code/text pairs and a Data object. Data holds the route, the timing, the weight, the
 * event list and, through OriginalInfo and Carrier, the carrier name. Every class in the tree
 * implements Serializable. The nested types are inner rather than static classes, so each
 * serialized instance also carries its enclosing object.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PackageInfoResponse implements Serializable {
    @SerializedName("check_package")
    @Expose
    private String checkPackage;
    /**
     * The JSON object "track_info" becomes data, and setData lets callers replace it after
     * parsing.
     */
    @SerializedName("track_info")
    @Expose
    private Data data;
    @SerializedName("errorReason")
    @Expose
    private String errorReason;
    @SerializedName("services")
    @Expose
    private List<Services> services = null;

    public Data getData() {
        return data;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public List<Services> getServices() {
        return services;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One service entry, which pairs a machine code with its readable text.
     */
    public class Services implements Serializable {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("readable")
        @Expose
        private String readable;

        public String getCode() {
            return code;
        }

        public String getReadable() {
            return readable;
        }
    }

    public class Data implements Serializable {
        @SerializedName("country_from")
        @Expose
        private String country_from;
        @SerializedName("country_to")
        @Expose
        private String country_to;
        @SerializedName("days_on_way")
        @Expose
        private String days_on_way;
        /**
         * Unlike days_on_way, which is a string, this is an int, so a missing key leaves it at 0.
         */
        @SerializedName("days_on_way_original")
        @Expose
        private int days_on_way_original;
        @SerializedName("weight_original")
        @Expose
        private String weight_original;

        /**
         * The JSON "events" array fills statuses, which stays null when the key is absent.
         */
        @SerializedName("events")
        @Expose
        private List<Status> statuses = null;
        @SerializedName("original_info")
        @Expose
        private OriginalInfo original_info = null;

        public String getCountry_from() {
            return country_from;
        }

        public String getCountry_to() {
            return country_to;
        }

        public String getDays_on_way() {
            return days_on_way;
        }

        public int getDays_on_way_original() {
            return days_on_way_original;
        }

        /**
         * Walks original_info and then carrier, and returns null if either link is missing. For
         * example, {"original_info":{}} gives null, and {"original_info":{"carrier":{"name":"X"}}}
         * gives "X".
         */
        public String getPost_service() {
            if (original_info == null || original_info.getCarrier() == null) {
                return null;
            } else {
                return original_info.getCarrier().getName();
            }
        }

        public List<Status> getStatuses() {
            return statuses;
        }

        public String getWeight_original() {
            return weight_original;
        }
    }

    public class OriginalInfo implements Serializable {
        @SerializedName("carrier")
        @Expose
        private Carrier carrier;

        public Carrier getCarrier() {
            return carrier;
        }
    }

    public class Carrier implements Serializable {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One tracking event. Date, countryCode and operation have setters, but time can only come
     * from JSON.
     */
    public class Status implements Serializable {
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * The JSON key "location" fills countryCode.
         */
        @SerializedName("location")
        @Expose
        private String countryCode;
        @SerializedName("operation")
        @Expose
        private String operation;

        public String getCountryCode() {
            return countryCode;
        }

        public String getDate() {
            return date;
        }

        public String getOperation() {
            return operation;
        }

        public String getTime() {
            return time;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}
