/*
 * Queues and forwards the account-confirmation screen's calls. setEmail and setSocial each wrap
 * their arguments in an AddToEndStrategy command, queue it before checking for attached views, and
 * apply it to each view when any exist. Queued commands are replayed in call order to views that
 * attach later.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class AccountConfirmView$$State extends MvpViewState<AccountConfirmView> implements AccountConfirmView {
    @Override
    public void setEmail(String email) {
        // Each setEmail call appends another command rather than replacing the earlier one, so a
        // replay runs every email in order.
        SetEmailCommand setEmailCommand = new SetEmailCommand(email);
        mViewCommands.beforeApply(setEmailCommand);
        if (!hasNotView()) {
            for (AccountConfirmView view : mViews) {
                view.setEmail(email);
            }
            mViewCommands.afterApply(setEmailCommand);
        }
    }

    @Override
    public void setSocial(String email, int textR, int colorR, int iconR) {
        // textR, colorR and iconR are plain ints copied into the command, so a replay passes
        // exactly the int values given here.
        SetSocialCommand setSocialCommand = new SetSocialCommand(email, textR, colorR, iconR);
        mViewCommands.beforeApply(setSocialCommand);
        if (!hasNotView()) {
            for (AccountConfirmView view : mViews) {
                view.setSocial(email, textR, colorR, iconR);
            }
            mViewCommands.afterApply(setSocialCommand);
        }
    }

    public class SetEmailCommand extends ViewCommand<AccountConfirmView> {
        public final String email;

        SetEmailCommand(String email) {
            super("setEmail", AddToEndStrategy.class);
            this.email = email;
        }

        public void apply(AccountConfirmView mvpView) {
            mvpView.setEmail(this.email);
        }
    }

    public class SetSocialCommand extends ViewCommand<AccountConfirmView> {
        /**
         * The fields are declared in a different order from the constructor parameters. Only the
         * order of apply's arguments must match the view method: email, textR, colorR, iconR.
         */
        public final int colorR;
        public final String email;
        public final int iconR;
        public final int textR;

        SetSocialCommand(String email, int textR, int colorR, int iconR) {
            super("setSocial", AddToEndStrategy.class);
            this.email = email;
            this.textR = textR;
            this.colorR = colorR;
            this.iconR = iconR;
        }

        public void apply(AccountConfirmView mvpView) {
            mvpView.setSocial(this.email, this.textR, this.colorR, this.iconR);
        }
    }
}
