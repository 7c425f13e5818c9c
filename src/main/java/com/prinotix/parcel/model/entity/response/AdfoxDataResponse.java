/*
 * Gson model of a reply whose data object holds a set of values keyed ADFOX_USER_*, each kept as a
 * string. The outer class only wraps that object; the nested class maps every key to one field and
 * offers a getter and a setter for each. Values are stored exactly as parsed, with no conversion
 * or checks.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdfoxDataResponse {

    /**
     * Gson fills this from the top-level "data" key; if the key is absent it stays null, so
     * getData can return null.
     */
    @SerializedName("data")
    @Expose
    private adfoxData data;


    public adfoxData getData() {
        return data;
    }

    /**
     * Static nested, so an instance needs no enclosing AdfoxDataResponse. Each field takes the
     * string under its ADFOX_USER_ key, and keys missing from the JSON leave the field null.
     */
    public static class adfoxData {
        @SerializedName("ADFOX_USER_AGE")
        @Expose
        String age;
        @SerializedName("ADFOX_USER_APP")
        @Expose
        String app;
        @SerializedName("ADFOX_USER_BALANCE")
        @Expose
        String balance;
        @SerializedName("ADFOX_USER_COLLECTIONS")
        @Expose
        String collections;
        @SerializedName("ADFOX_USER_EXT")
        @Expose
        String ext;
        @SerializedName("ADFOX_USER_FRIENDS")
        @Expose
        String friends;
        @SerializedName("ADFOX_USER_GENDER")
        @Expose
        String gender;
        @SerializedName("ADFOX_USER_ITEMS")
        @Expose
        String items;
        /**
         * The Java name lastOrder differs from the key ADFOX_USER_LAST_ORDER; renaming the field
         * keeps the mapping, but editing the annotation string would break it.
         */
        @SerializedName("ADFOX_USER_LAST_ORDER")
        @Expose
        String lastOrder;
        @SerializedName("ADFOX_USER_LEVEL")
        @Expose
        String level;
        @SerializedName("ADFOX_USER_ORDERS")
        @Expose
        String orders;
        @SerializedName("ADFOX_USER_PARCELS")
        @Expose
        String parcels;
        @SerializedName("ADFOX_USER_PROMOCODE")
        @Expose
        String promocode;
        @SerializedName("ADFOX_USER_REVIEWS")
        @Expose
        String reviews;

        /**
         * Getters return the parsed values unchanged, including null for keys the server omitted.
         */
        public String getAge() {
            return age;
        }

        public String getApp() {
            return app;
        }

        public String getBalance() {
            return balance;
        }

        public String getCollections() {
            return collections;
        }

        public String getExt() {
            return ext;
        }

        public String getFriends() {
            return friends;
        }

        public String getGender() {
            return gender;
        }

        public String getItems() {
            return items;
        }

        public String getLastOrder() {
            return lastOrder;
        }

        public String getLevel() {
            return level;
        }

        public String getOrders() {
            return orders;
        }

        public String getParcels() {
            return parcels;
        }

        public String getPromocode() {
            return promocode;
        }

        public String getReviews() {
            return reviews;
        }

        /**
         * Each setter overwrites one value with no validation, so null or empty strings are
         * accepted.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCollections(String collections) {
            this.collections = collections;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFriends(String friends) {
            this.friends = friends;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setLastOrder(String lastOrder) {
            this.lastOrder = lastOrder;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        public void setParcels(String parcels) {
            this.parcels = parcels;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public void setReviews(String reviews) {
            this.reviews = reviews;
        }
    }
}
