/*
 * Turns every SettingsView call into a ViewCommand and runs it through Moxy's view state. Each
 * public method builds the matching command from its arguments and passes it to
 * mViewCommands.beforeApply. When views are attached, it forwards the call to each view in mViews
 * and ends with afterApply. Each command constructor passes its method name and SkipStrategy, and
 * the nested classes keep the arguments as final fields so that apply can repeat the exact call.
 * Nothing in this class enforces an order between calls; the only shared state is the inherited
 * mViews and mViewCommands.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Every call is passed on to the views in mViews right away. Because SkipStrategy applies throughout, a
 * view that attaches later gets none of these calls, errors and success messages included.
 */
public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {

    @Override
    public void addSocialFacebook() {
        // Building the command before checking for views keeps every method the same shape:
        // beforeApply always receives it. Under SkipStrategy nothing is stored, so a call made
        // with no views attached is simply lost.
        AddSocialFacebookCommand addSocialFacebookCommand = new AddSocialFacebookCommand();
        mViewCommands.beforeApply(addSocialFacebookCommand);
        // Returning here skips both delivery and afterApply, and together with SkipStrategy the
        // call leaves no trace in the state.
        if (hasNotView()) {
            return;
        }
        // An empty mViews means nothing is shown, and afterApply still runs.
        for (SettingsView view : mViews) {
            view.addSocialFacebook();
        }
        mViewCommands.afterApply(addSocialFacebookCommand);
    }

    @Override
    public void addSocialGoogle() {
        // Same flow as addSocialFacebook: build the command, call beforeApply, return early if
        // there are no views, deliver, then call afterApply.
        AddSocialGoogleCommand addSocialGoogleCommand = new AddSocialGoogleCommand();
        mViewCommands.beforeApply(addSocialGoogleCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.addSocialGoogle();
        }
        mViewCommands.afterApply(addSocialGoogleCommand);
    }

    @Override
    public void addSocialOK() {
        AddSocialOKCommand addSocialOKCommand = new AddSocialOKCommand();
        mViewCommands.beforeApply(addSocialOKCommand);
        if (hasNotView()) {
            return;
        }

        // Views are called one after another in mViews' iteration order, on the calling thread.
        for (SettingsView view : mViews) {
            view.addSocialOK();
        }

        mViewCommands.afterApply(addSocialOKCommand);
    }

    @Override
    public void addSocialVK() {
        AddSocialVKCommand addSocialVKCommand = new AddSocialVKCommand();
        mViewCommands.beforeApply(addSocialVKCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.addSocialVK();
        }
        mViewCommands.afterApply(addSocialVKCommand);
    }

    @Override
    public void deleteSocial(AuthenticationWithSocNetwork.SocNetworkType type, int textR) {
        // Both arguments go into the command so apply can resend them. type and textR are passed
        // through unchanged, and a null type is stored and forwarded as is.
        DeleteSocialCommand deleteSocialCommand = new DeleteSocialCommand(type, textR);
        mViewCommands.beforeApply(deleteSocialCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.deleteSocial(type, textR);
        }
        mViewCommands.afterApply(deleteSocialCommand);
    }

    @Override
    public void errorMessage(int textR) {
        // The int is forwarded untouched to each view, with no range check here.
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(textR);
        mViewCommands.beforeApply(errorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.errorMessage(textR);
        }
        mViewCommands.afterApply(errorMessageCommand);
    }

    @Override
    public void finishLoad() {
        // finishLoad is skipped like every other command here, so a view that attaches after a
        // startLoad and finishLoad pair receives neither call.
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView viewCommand : mViews) {
            viewCommand.finishLoad();
        }
        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void setEmailProblem(int visible) {
        // visible is an int, not a boolean, and is passed through exactly as given; this class
        // does no mapping of its value.
        SetEmailProblemCommand setEmailProblemCommand = new SetEmailProblemCommand(visible);
        mViewCommands.beforeApply(setEmailProblemCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setEmailProblem(visible);
        }
        mViewCommands.afterApply(setEmailProblemCommand);
    }

    @Override
    public void setEmailUser(String email, String mailboxStatus) {
        // Both strings go into the command and on to each view exactly as received, nulls
        // included.
        SetEmailUserCommand setEmailUserCommand = new SetEmailUserCommand(email, mailboxStatus);
        mViewCommands.beforeApply(setEmailUserCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setEmailUser(email, mailboxStatus);
        }
        mViewCommands.afterApply(setEmailUserCommand);
    }

    @Override
    public void setSocialFacebook(boolean status) {
        // The four setSocial methods differ only in the view method they forward to, and each
        // carries a single boolean status.
        SetSocialFacebookCommand setSocialFacebookCommand = new SetSocialFacebookCommand(status);
        mViewCommands.beforeApply(setSocialFacebookCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setSocialFacebook(status);
        }
        mViewCommands.afterApply(setSocialFacebookCommand);
    }

    @Override
    public void setSocialGoogle(boolean status) {
        // The status is forwarded without comparing it to any earlier value, so sending true twice
        // calls the views twice.
        SetSocialGoogleCommand setSocialGoogleCommand = new SetSocialGoogleCommand(status);
        mViewCommands.beforeApply(setSocialGoogleCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setSocialGoogle(status);
        }
        mViewCommands.afterApply(setSocialGoogleCommand);
    }

    @Override
    public void setSocialOdnoklassniki(boolean status) {
        // Same pattern as setSocialFacebook, forwarding status to setSocialOdnoklassniki on each
        // attached view.
        SetSocialOdnoklassnikiCommand setSocialOkCommand = new SetSocialOdnoklassnikiCommand(status);
        mViewCommands.beforeApply(setSocialOkCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setSocialOdnoklassniki(status);
        }
        mViewCommands.afterApply(setSocialOkCommand);
    }

    @Override
    public void setSocialVk(boolean status) {
        // setSocialVk forwards its status only to views attached at the moment of the call.
        SetSocialVkCommand setSocialVkCommand = new SetSocialVkCommand(status);
        mViewCommands.beforeApply(setSocialVkCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setSocialVk(status);
        }
        mViewCommands.afterApply(setSocialVkCommand);
    }

    @Override
    public void setTextPassword(int text, int status) {
        // text and status are stored and replayed in that order. Both are int, so swapping them at
        // a call site compiles without complaint.
        SetTextPasswordCommand setTextPasswordCommand = new SetTextPasswordCommand(text, status);
        mViewCommands.beforeApply(setTextPasswordCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.setTextPassword(text, status);
        }
        mViewCommands.afterApply(setTextPasswordCommand);
    }

    @Override
    public void startLoad() {
        // startLoad reaches only the views attached at the moment of the call.
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView viewCommand : mViews) {
            viewCommand.startLoad();
        }
        mViewCommands.afterApply(startLoadCommand);
    }

    @Override
    public void successAddSocial(String name) {
        // name is stored in the command's provider field and forwarded as given.
        SuccessAddSocialCommand successAddSocialCommand = new SuccessAddSocialCommand(name);
        mViewCommands.beforeApply(successAddSocialCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.successAddSocial(name);
        }
        mViewCommands.afterApply(successAddSocialCommand);
    }

    @Override
    public void successDellSocial() {
        // Carries no argument; with SkipStrategy, a success notice sent while no view is attached
        // is not shown later.
        SuccessDellSocialCommand successDellSocialCommand = new SuccessDellSocialCommand();
        mViewCommands.beforeApply(successDellSocialCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : mViews) {
            view.successDellSocial();
        }
        mViewCommands.afterApply(successDellSocialCommand);
    }

    /**
     * Every nested command passes its method name and SkipStrategy to ViewCommand; apply is its
     * only behaviour, and it repeats the call with the stored fields.
     */
    public class StartLoadCommand extends ViewCommand<SettingsView> {
        StartLoadCommand() {
            super("startLoad", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<SettingsView> {
        FinishLoadCommand() {
            super("finishLoad", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.finishLoad();
        }
    }

    /**
     * No fields are stored, so apply calls successDellSocial with no arguments.
     */
    public class SuccessDellSocialCommand extends ViewCommand<SettingsView> {
        SuccessDellSocialCommand() {
            super("successDellSocial", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.successDellSocial();
        }
    }

    public class SetEmailUserCommand extends ViewCommand<SettingsView> {
        public final String email;
        /**
         * Holds the mailboxStatus argument of setEmailUser; apply passes it second, after email.
         */
        public final String mailbox_status;

        SetEmailUserCommand(String email, String mailbox_status) {
            super("setEmailUser", SkipStrategy.class);
            this.email = email;
            this.mailbox_status = mailbox_status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setEmailUser(email, mailbox_status);
        }
    }

    public class SetTextPasswordCommand extends ViewCommand<SettingsView> {
        /**
         * Keeps the two ints given to setTextPassword in the same order that apply uses.
         */
        public final int text;
        public final int status;

        SetTextPasswordCommand(int text, int status) {
            super("setTextPassword", SkipStrategy.class);
            this.text = text;
            this.status = status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setTextPassword(text, status);
        }
    }

    public class SetEmailProblemCommand extends ViewCommand<SettingsView> {
        /**
         * Stores the int given to setEmailProblem so apply can pass it back.
         */
        public final int visible;

        SetEmailProblemCommand(int visible) {
            super("setEmailProblem", SkipStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setEmailProblem(visible);
        }
    }

    public class SetSocialVkCommand extends ViewCommand<SettingsView> {
        public final boolean status;

        SetSocialVkCommand(boolean status) {
            super("setSocialVk", SkipStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSocialVk(status);
        }
    }

    public class SetSocialFacebookCommand extends ViewCommand<SettingsView> {
        public final boolean status;

        SetSocialFacebookCommand(boolean status) {
            super("setSocialFacebook", SkipStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSocialFacebook(status);
        }
    }

    public class SetSocialOdnoklassnikiCommand extends ViewCommand<SettingsView> {
        public final boolean status;

        SetSocialOdnoklassnikiCommand(boolean status) {
            super("setSocialOdnoklassniki", SkipStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSocialOdnoklassniki(status);
        }
    }

    public class SetSocialGoogleCommand extends ViewCommand<SettingsView> {
        public final boolean status;

        SetSocialGoogleCommand(boolean status) {
            super("setSocialGoogle", SkipStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSocialGoogle(status);
        }
    }

    public class DeleteSocialCommand extends ViewCommand<SettingsView> {
        /**
         * The network type given to deleteSocial, kept under the name provider.
         */
        public final AuthenticationWithSocNetwork.SocNetworkType provider;
        public final int textR;

        DeleteSocialCommand(AuthenticationWithSocNetwork.SocNetworkType provider, int textR) {
            super("deleteSocial", SkipStrategy.class);
            this.provider = provider;
            this.textR = textR;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.deleteSocial(provider, textR);
        }
    }

    /**
     * The four addSocial commands take no arguments, and apply just repeats the call.
     */
    public class AddSocialVKCommand extends ViewCommand<SettingsView> {
        AddSocialVKCommand() {
            super("addSocialVK", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.addSocialVK();
        }
    }

    public class AddSocialFacebookCommand extends ViewCommand<SettingsView> {
        AddSocialFacebookCommand() {
            super("addSocialFacebook", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.addSocialFacebook();
        }
    }

    public class AddSocialOKCommand extends ViewCommand<SettingsView> {
        AddSocialOKCommand() {
            super("addSocialOK", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.addSocialOK();
        }
    }

    public class AddSocialGoogleCommand extends ViewCommand<SettingsView> {
        AddSocialGoogleCommand() {
            super("addSocialGoogle", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.addSocialGoogle();
        }
    }

    /**
     * Holds the int passed to errorMessage; apply forwards it unchanged.
     */
    public class ErrorMessageCommand extends ViewCommand<SettingsView> {
        public final int textR;

        ErrorMessageCommand(int textR) {
            super("errorMessage", SkipStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.errorMessage(textR);
        }
    }

    /**
     * Holds the name passed to successAddSocial, under the field name provider.
     */
    public class SuccessAddSocialCommand extends ViewCommand<SettingsView> {
        public final String provider;

        SuccessAddSocialCommand(String provider) {
            super("successAddSocial", SkipStrategy.class);
            this.provider = provider;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.successAddSocial(provider);
        }
    }
}
