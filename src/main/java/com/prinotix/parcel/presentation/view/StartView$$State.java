/*
 * Records every StartView call as a command object and forwards it to each currently attached
 * view, so a presenter can drive the screen even while no view is attached. Each interface method
 * builds its matching inner command and hands it to the shared mViewCommands queue through
 * beforeApply. It returns early when no view is attached; otherwise it calls the same method on
 * every view in mViews, then calls afterApply. The queued commands are what the view-state base
 * class replays onto a view that attaches later, each command's apply repeating the original call.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Presenters talk to this object as if it were the view; it keeps the attached views in the
 * inherited mViews and the command history in mViewCommands.
 */
public class StartView$$State extends MvpViewState<StartView> implements StartView {


    @Override
    public void openMainActivity(DeepLinkInfoModel data) {
        // The command is built before the view check so that the call is captured even when
        // nothing is on screen.
        OpenMainActivityCommand openMainActivityCommand
                = new OpenMainActivityCommand(data);
        // With AddToEndStrategy, beforeApply appends the command to the end of the queue, so every
        // call, repeated ones included, is kept in call order for replay.
        this.mViewCommands.beforeApply(openMainActivityCommand);

        // With no attached view the command stays queued and no view is called now; a view
        // receives the call when it attaches and the queue is replayed.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same argument object; with two views attached,
        // openMainActivity runs twice, once per view.
        for (StartView baseView : this.mViews) {
            baseView.openMainActivity(data);
        }

        // afterApply lets the strategy adjust the queue after delivery; AddToEndStrategy leaves it
        // as is, so the command remains for later replays.
        this.mViewCommands.afterApply(openMainActivityCommand);
    }

    @Override
    public void openMainActivity() {
        // The no-argument overload needs its own command class because OpenMainActivityCommand's
        // constructor takes the data argument; both classes use the tag openMainActivity.
        OpenMainActivity1Command openMainActivityCommand
                = new OpenMainActivity1Command();
        this.mViewCommands.beforeApply(openMainActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.openMainActivity();
        }

        this.mViewCommands.afterApply(openMainActivityCommand);
    }


    @Override
    public void finishSignIn() {
        FinishSignInCommand finishSignInCommand
                = new FinishSignInCommand();
        this.mViewCommands.beforeApply(finishSignInCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.finishSignIn();
        }

        this.mViewCommands.afterApply(finishSignInCommand);
    }


    @Override
    public void startSignIn() {
        StartSignInCommand startSignInCommand
                = new StartSignInCommand();
        this.mViewCommands.beforeApply(startSignInCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.startSignIn();
        }

        this.mViewCommands.afterApply(startSignInCommand);
    }


    @Override
    public void failedSignIn(int text) {
        FailedSignInCommand failedSignInCommand
                = new FailedSignInCommand(text);
        this.mViewCommands.beforeApply(failedSignInCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.failedSignIn(text);
        }

        this.mViewCommands.afterApply(failedSignInCommand);
    }


    @Override
    public void hideDialog() {
        HideDialogCommand hideDialogCommand
                = new HideDialogCommand();
        this.mViewCommands.beforeApply(hideDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.hideDialog();
        }

        this.mViewCommands.afterApply(hideDialogCommand);
    }


    @Override
    public void openFragmentWithStack(Fragment fragment, String TAG) {
        // The fragment and tag are captured by reference, so a replay hands the very same Fragment
        // object to the newly attached view.
        OpenFragmentWithStackCommand openFragmentWithStackCommand
                = new OpenFragmentWithStackCommand(fragment, TAG);
        this.mViewCommands.beforeApply(openFragmentWithStackCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.openFragmentWithStack(fragment, TAG);
        }

        this.mViewCommands.afterApply(openFragmentWithStackCommand);
    }


    @Override
    public void openFragmentWithBackStack(Fragment fragment, String TAG, String TAGDefault) {
        // The third argument is stored as tagBackStack but is passed back in the same position, so
        // the view sees the arguments exactly as the presenter gave them.
        OpenFragmentWithBackStackCommand openFragmentWithStackCommand
                = new OpenFragmentWithBackStackCommand(fragment, TAG, TAGDefault);
        this.mViewCommands.beforeApply(openFragmentWithStackCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.openFragmentWithBackStack(fragment, TAG, TAGDefault);
        }

        this.mViewCommands.afterApply(openFragmentWithStackCommand);
    }


    @Override
    public void openFragment(Fragment fragment, String TAG) {
        OpenFragmentCommand openFragmentCommand
                = new OpenFragmentCommand(fragment, TAG);
        this.mViewCommands.beforeApply(openFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.openFragment(fragment, TAG);
        }

        this.mViewCommands.afterApply(openFragmentCommand);
    }


    @Override
    public void noEmailSigInAction(AuthenticationWithSocNetwork authenticationWithSocNetwork) {
        NoEmailSigInActionCommand noEmailSigInActionCommand
                = new NoEmailSigInActionCommand(authenticationWithSocNetwork);
        this.mViewCommands.beforeApply(noEmailSigInActionCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.noEmailSigInAction(authenticationWithSocNetwork);
        }

        this.mViewCommands.afterApply(noEmailSigInActionCommand);
    }


    @Override
    public void checkConfirmFragment() {
        CheckConfirmFragmentCommand checkConfirmFragmentCommand
                = new CheckConfirmFragmentCommand();
        this.mViewCommands.beforeApply(checkConfirmFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView baseView : this.mViews) {
            baseView.checkConfirmFragment();
        }

        this.mViewCommands.afterApply(checkConfirmFragmentCommand);
    }

    /**
     * Carries the deep-link data so a replay calls openMainActivity(data) with the same model
     * instance the presenter passed.
     */
    public class OpenMainActivityCommand extends ViewCommand<StartView> {
        public final DeepLinkInfoModel data;

        OpenMainActivityCommand(DeepLinkInfoModel data) {
            // The first argument is the command tag, which only tag-matching strategies compare;
            // AddToEndStrategy appends regardless of tag, so sharing this tag with
            // OpenMainActivity1Command changes nothing here.
            super("openMainActivity", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.openMainActivity(data);
        }
    }

    public class OpenMainActivity1Command extends ViewCommand<StartView> {
        OpenMainActivity1Command() {
            super("openMainActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartView baseView) {
            baseView.openMainActivity();
        }
    }

    public class FinishSignInCommand extends ViewCommand<StartView> {
        FinishSignInCommand() {
            super("finishSignIn", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartView baseView) {
            baseView.finishSignIn();
        }
    }

    public class StartSignInCommand extends ViewCommand<StartView> {
        StartSignInCommand() {
            super("startSignIn", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartView baseView) {
            baseView.startSignIn();
        }
    }

    public class FailedSignInCommand extends ViewCommand<StartView> {
        /**
         * Final, so a replayed failedSignIn repeats exactly the value of the original call.
         */
        public final int text;

        FailedSignInCommand(int text) {
            super("failedSignIn", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.failedSignIn(text);
        }

    }

    public class HideDialogCommand extends ViewCommand<StartView> {
        HideDialogCommand() {
            super("hideDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartView baseView) {
            baseView.hideDialog();
        }

    }

    public class OpenFragmentWithStackCommand extends ViewCommand<StartView> {
        /**
         * Holding the Fragment object itself means the queue keeps that fragment instance
         * reachable for as long as the command stays queued.
         */
        public final Fragment fragment;
        public final String tag;

        OpenFragmentWithStackCommand(Fragment fragment, String TAG) {
            super("openFragmentWithStack", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = TAG;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.openFragmentWithStack(fragment, tag);
        }

    }

    public class OpenFragmentWithBackStackCommand extends ViewCommand<StartView> {
        public final Fragment fragment;
        public final String tag;
        public final String tagBackStack;

        OpenFragmentWithBackStackCommand(Fragment fragment, String TAG, String TAGDefault) {
            super("openFragmentWithBackStack", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = TAG;
            this.tagBackStack = TAGDefault;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.openFragmentWithBackStack(fragment, tag, tagBackStack);
        }

    }

    public class OpenFragmentCommand extends ViewCommand<StartView> {
        public final Fragment fragment;
        /**
         * Unlike the other fragment commands, the tag field here is named TAG; it still holds the
         * tag argument and is passed straight through.
         */
        public final String TAG;

        OpenFragmentCommand(Fragment fragment, String TAG) {
            super("openFragment", AddToEndStrategy.class);
            this.fragment = fragment;
            this.TAG = TAG;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.openFragment(fragment, TAG);
        }

    }

    public class NoEmailSigInActionCommand extends ViewCommand<StartView> {
        /**
         * The authentication request is stored as given and handed to noEmailSigInAction on each
         * replay.
         */
        public final AuthenticationWithSocNetwork authentication;

        NoEmailSigInActionCommand(AuthenticationWithSocNetwork authenticationWithSocNetwork) {
            super("noEmailSigInAction", AddToEndStrategy.class);
            this.authentication = authenticationWithSocNetwork;
        }

        @Override
        public void apply(StartView baseView) {
            baseView.noEmailSigInAction(authentication);
        }

    }

    /**
     * Like the other commands without arguments, apply just repeats the call, so each queued copy
     * triggers checkConfirmFragment again on replay.
     */
    public class CheckConfirmFragmentCommand extends ViewCommand<StartView> {
        CheckConfirmFragmentCommand() {
            super("checkConfirmFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(StartView baseView) {
            baseView.checkConfirmFragment();
        }
    }
}
