/*
 * Queues and forwards the three SettingsCofirmView calls, each of which carries one string
 * resource id for the title, the message or the button text. Each override queues its command
 * through beforeApply and returns if hasNotView() holds; otherwise it calls every view in mViews
 * and then afterApply. AddToEndStrategy appends every command, so calling setTitleConfirm twice
 * keeps both ids, and replay sets the first one and then the second.
 */
package com.prinotix.parcel.presentation.view;

import androidx.annotation.StringRes;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class SettingsCofirmView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.SettingsCofirmView> implements com.prinotix.parcel.presentation.view.SettingsCofirmView {

    @Override
    public void setTitleConfirm(@StringRes int message) {
        SetTitleConfirmCommand setTitleConfirmCommand = new SetTitleConfirmCommand(message);
        mViewCommands.beforeApply(setTitleConfirmCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsCofirmView $$view : mViews) {
            $$view.setTitleConfirm(message);
        }

        mViewCommands.afterApply(setTitleConfirmCommand);
    }

    @Override
    public void setMessageConfirm(@StringRes int message) {
        SetMessageConfirmCommand setMessageConfirmCommand = new SetMessageConfirmCommand(message);
        mViewCommands.beforeApply(setMessageConfirmCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsCofirmView $$view : mViews) {
            $$view.setMessageConfirm(message);
        }

        mViewCommands.afterApply(setMessageConfirmCommand);
    }

    @Override
    public void setButtonText(@StringRes int text) {
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(text);
        mViewCommands.beforeApply(setButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsCofirmView $$view : mViews) {
            $$view.setButtonText(text);
        }

        mViewCommands.afterApply(setButtonTextCommand);
    }

    public class SetTitleConfirmCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SettingsCofirmView> {
        /**
         * Holds the resource id passed as message; the three command classes in this state all
         * name their id textR.
         */
        public final int textR;

        SetTitleConfirmCommand(int textR) {
            super("setTitleConfirm", AddToEndStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SettingsCofirmView mvpView) {
            mvpView.setTitleConfirm(textR);
        }
    }

    public class SetMessageConfirmCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SettingsCofirmView> {
        public final int textR;

        SetMessageConfirmCommand(int textR) {
            super("setMessageConfirm", AddToEndStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SettingsCofirmView mvpView) {
            mvpView.setMessageConfirm(textR);
        }
    }

    public class SetButtonTextCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SettingsCofirmView> {
        public final int textR;

        SetButtonTextCommand(int textR) {
            // The name string matches the interface method that apply calls, and
            // AddToEndStrategy.class makes beforeApply append the command.
            super("setButtonText", AddToEndStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SettingsCofirmView mvpView) {
            mvpView.setButtonText(textR);
        }
    }
}
