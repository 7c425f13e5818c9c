/*
 * Gson builds this from a reply whose "subjects" array gives each entry an id, a title and an
 * optional type. Code can also create subjects directly through the Subject constructor. The type
 * decides how a subject is handled: an ordinary subject with no type is treated differently from
 * one that opens an onboarding screen.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The support subjects. An ordinary subject has no type; a typed one opens an onboarding screen.
 */
public class SupportTitleListResponse {
    @SerializedName("subjects")
    @Expose
    private List<Subject> subjects;

    public List<Subject> getSubjects() {
        return subjects;
    }

    public static class Subject {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Gson matches the JSON string to an enum constant by its exact name. An absent or unknown
         * value leaves this field null, which is the untyped, ordinary case.
         */
        @SerializedName("type")
        @Expose
        private Types type;

        /**
         * Lets code build a subject by hand, outside Gson parsing.
         */
        public Subject(String id, String title, Types type) {
            this.id = id;
            this.title = title;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Types getType() {
            return type;
        }
    }

    /**
     * The constants are lower-case so that they match the JSON strings exactly.
     */
    public enum Types {
        main, guide;
    }
}
