/*
 * Declares the calls a presenter makes on the product-editing settings screen: tags, buttons,
 * price, period title, update and delete results, and messages.
 */
package com.prinotix.parcel.presentation.view;

import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface SettingsEditProductView extends MvpView {

    /**
     * SkipStrategy keeps this call out of the saved queue, so only views attached at call time
     * receive it and it is never replayed.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void openFragmentWithStack(Fragment fragment, String tag);

    void setSelectedTags(String tags);

    void setTagEnable(Button tagBtn);

    void setTagDisable(Button tagBtn);

    void setVisibleButtonDelete();

    void setVisibleButtonSave(@StringRes int textRef);

    void setVisibleButtonBack();

    /**
     * SingleStateStrategy clears the saved queue and keeps only this call, dropping every command
     * queued before it.
     */
    @StateStrategyType(value = SingleStateStrategy.class)
    void onDrawingTag(List<String> tags);

    void changeNameButton(@StringRes int textRef);

    void setPrice(float price);

    void setTitlePeriod(String title);

    void successUpdate();

    void closeWithDelete();

    void hiddenButton();

    void errorMessage(@StringRes int messageRef);

    void showMessage(@StringRes int messageRef);
}
