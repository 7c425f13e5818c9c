/*
 * Declares four view calls: loading start, finish, failure with an int, and a ThemeLocal list.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.local.ThemeLocal;
import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface FeedBackSelectThemeView extends MvpView {
    void startLoad();
    void finishLoad();
    void failedLoad(int error);

    void loadThemes(List<ThemeLocal> subjects);
}
