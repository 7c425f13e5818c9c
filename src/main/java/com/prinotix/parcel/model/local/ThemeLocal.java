package com.prinotix.parcel.model.local;

import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;

import java.util.List;

/**
 * Pairs a section name with its subjects. The list is shared, not copied.
 */
public class ThemeLocal {
    private String sectionName;
    private List<SupportTitleListResponse.Subject> subjects;

    public ThemeLocal(String sectionName, List<SupportTitleListResponse.Subject> subjects) {
        this.sectionName = sectionName;
        this.subjects = subjects;
    }

    public List<SupportTitleListResponse.Subject> getSubjects() {
        return subjects;
    }

    public String getSectionName() {
        return sectionName;
    }
}
