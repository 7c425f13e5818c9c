/*
 * Queues and forwards SettingsEditView's single call, openFragment, so a view that attaches later
 * still receives it through OpenFragmentCommand.apply. The command goes to beforeApply before the
 * view check, is sent to every view in mViews when any are attached, and is then passed to
 * afterApply. With AddToEndStrategy each openFragment call stays queued and is replayed in order.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class SettingsEditView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.SettingsEditView> implements com.prinotix.parcel.presentation.view.SettingsEditView {

    @Override
    public void openFragment(Fragment fragment, String tag) {
        OpenFragmentCommand openFragmentCommand = new OpenFragmentCommand(fragment, tag);
        mViewCommands.beforeApply(openFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsEditView $$view : mViews) {
            $$view.openFragment(fragment, tag);
        }

        mViewCommands.afterApply(openFragmentCommand);
    }

    public class OpenFragmentCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SettingsEditView> {
        /**
         * Holds the same Fragment instance that was given to openFragment, so each replay passes
         * that object again.
         */
        public final Fragment fragment;
        public final String tag;

        OpenFragmentCommand(Fragment fragment, String tag) {
            super("openFragment", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SettingsEditView mvpView) {
            mvpView.openFragment(fragment, tag);
        }
    }
}
