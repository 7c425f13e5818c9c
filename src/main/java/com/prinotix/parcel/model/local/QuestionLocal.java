/*
 * Pairs a section name with an array of questions; the array is stored and returned without
 * copying, so edits to it are shared.
 */
package com.prinotix.parcel.model.local;

import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;

public class QuestionLocal {
    private String sectionName;
    private ModelQuestionResponse[] questions;

    public QuestionLocal(String sectionName, ModelQuestionResponse[] questions) {
        this.sectionName = sectionName;
        this.questions = questions;
    }

    public ModelQuestionResponse[] getQuestions() {
        return questions;
    }

    public String getSectionName() {
        return sectionName;
    }
}
