package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One FAQ entry. The server replies with a plain JSON array of these. Serializable, because the
 * answer screen receives it in its arguments bundle.
 */
public class ModelQuestionResponse implements Serializable {
    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
