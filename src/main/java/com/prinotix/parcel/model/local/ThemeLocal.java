package com.prinotix.parcel.model.local;

import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;

import java.util.List;

/**
 * Pairs a section name with its subjects. Because the field is named getSubject, its getter is
 * getGetSubject. The list is shared, not copied.
 */
public class ThemeLocal {
    private String sectionName;
    private List<SupportTitleListResponse.Subject> getSubject;

    public ThemeLocal(String sectionName, List<SupportTitleListResponse.Subject> getSubject) {
        this.sectionName = sectionName;
        this.getSubject = getSubject;
    }

    public List<SupportTitleListResponse.Subject> getGetSubject() {
        return getSubject;
    }

    public String getSectionName() {
        return sectionName;
    }
}
