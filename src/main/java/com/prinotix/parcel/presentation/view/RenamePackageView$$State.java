/*
 * Queues and forwards each call a presenter makes on RenamePackageView: progress bar, keyboard,
 * button state, a message, and the package's name, number, status title and type image. Every
 * command uses AddToEndStrategy, so beforeApply appends it to the saved queue. A view that
 * attaches later is brought up to date by replaying that queue in call order through each
 * command's apply. The inner classes each carry one call's arguments and do nothing else.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Every method follows the same pattern: build the command, pass it to beforeApply, and return
 * early if hasNotView() holds. Otherwise it calls each view in mViews with the same arguments and finishes with
 * afterApply. Because the command exists before the check, its arguments are captured even when no
 * view is reached.
 */
public class RenamePackageView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.RenamePackageView> implements com.prinotix.parcel.presentation.view.RenamePackageView {

    @Override
    public void successLoad() {
        // A new command per call, so two successLoad calls leave two queue entries and replay runs
        // successLoad twice.
        SuccessLoadCommand successLoadCommand = new SuccessLoadCommand();
        mViewCommands.beforeApply(successLoadCommand);

        if (hasNotView()) {
            return;
        }

        // mViews can hold more than one view; each gets the call directly, while the queue serves
        // only views that attach later.
        for (RenamePackageView $$view : mViews) {
            $$view.successLoad();
        }

        // afterApply runs only after every view in mViews has received successLoad.
        mViewCommands.afterApply(successLoadCommand);
    }

    @Override
    public void showMessage(String message) {
        // The message string is stored as given, null included, and replay shows the same message
        // again on each view that attaches later.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        mViewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.showMessage(message);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hiddenProgressBar() {
        // hiddenProgressBar does not remove an earlier VisibleProgressBarCommand; after visible
        // then hidden, replay calls visibleProgressBar first and hiddenProgressBar last, so the
        // last replayed call is the one sent last.
        HiddenProgressBarCommand hiddenProgressBarCommand = new HiddenProgressBarCommand();
        mViewCommands.beforeApply(hiddenProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.hiddenProgressBar();
        }

        mViewCommands.afterApply(hiddenProgressBarCommand);
    }

    @Override
    public void visibleProgressBar() {
        VisibleProgressBarCommand visibleProgressBarCommand = new VisibleProgressBarCommand();
        mViewCommands.beforeApply(visibleProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.visibleProgressBar();
        }

        mViewCommands.afterApply(visibleProgressBarCommand);
    }

    @Override
    public void hiddenKeyBoard() {
        // hiddenKeyBoard is queued like the other calls, so it is replayed again on a later
        // attach, not sent only once.
        HiddenKeyBoardCommand hiddenKeyBoardCommand = new HiddenKeyBoardCommand();
        mViewCommands.beforeApply(hiddenKeyBoardCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.hiddenKeyBoard();
        }

        mViewCommands.afterApply(hiddenKeyBoardCommand);
    }

    @Override
    public void enableButton() {
        // enableButton and disableButton each append; on replay, whichever of the two was called
        // last is also applied last.
        EnableButtonCommand enableButtonCommand = new EnableButtonCommand();
        mViewCommands.beforeApply(enableButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.enableButton();
        }

        mViewCommands.afterApply(enableButtonCommand);
    }

    @Override
    public void disableButton() {
        DisableButtonCommand disableButtonCommand = new DisableButtonCommand();
        mViewCommands.beforeApply(disableButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.disableButton();
        }

        mViewCommands.afterApply(disableButtonCommand);
    }

    @Override
    public void setPackageName(String trackName) {
        // Calling setPackageName twice queues both names; replay sets the first and then the
        // second, so the view ends with the later name.
        SetPackageNameCommand setPackageNameCommand = new SetPackageNameCommand(trackName);
        mViewCommands.beforeApply(setPackageNameCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.setPackageName(trackName);
        }

        mViewCommands.afterApply(setPackageNameCommand);
    }

    @Override
    public void setStatusTitle(String status) {
        // status is forwarded unchanged; a null status is queued and replayed as null.
        SetStatusTitleCommand setStatusTitleCommand = new SetStatusTitleCommand(status);
        mViewCommands.beforeApply(setStatusTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.setStatusTitle(status);
        }

        mViewCommands.afterApply(setStatusTitleCommand);
    }

    @Override
    public void setPackageNumber(String trackNumber) {
        // The number string is kept in SetPackageNumberCommand and passed unchanged to each view,
        // now and on replay.
        SetPackageNumberCommand setPackageNumberCommand = new SetPackageNumberCommand(trackNumber);
        mViewCommands.beforeApply(setPackageNumberCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.setPackageNumber(trackNumber);
        }

        mViewCommands.afterApply(setPackageNumberCommand);
    }

    @Override
    public void setTypeImage(int typeImage) {
        // typeImage is a plain int, so it cannot be null; SetTypeImageCommand keeps it in the
        // field intR.
        SetTypeImageCommand setTypeImageCommand = new SetTypeImageCommand(typeImage);
        mViewCommands.beforeApply(setTypeImageCommand);

        if (hasNotView()) {
            return;
        }

        for (RenamePackageView $$view : mViews) {
            $$view.setTypeImage(typeImage);
        }

        mViewCommands.afterApply(setTypeImageCommand);
    }

    /**
     * Each command class records one interface call; its apply makes that same call on the single
     * view being restored.
     */
    public class SuccessLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        SuccessLoadCommand() {
            // The name passed to super matches the interface method that apply calls, and
            // AddToEndStrategy.class selects the append behaviour.
            super("successLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.successLoad();
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        /**
         * Holds the message argument of showMessage, under the name text.
         */
        public final String text;

        ShowMessageCommand(String text) {
            super("showMessage", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.showMessage(text);
        }
    }

    public class HiddenProgressBarCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        HiddenProgressBarCommand() {
            super("hiddenProgressBar", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.hiddenProgressBar();
        }
    }

    public class VisibleProgressBarCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        VisibleProgressBarCommand() {
            super("visibleProgressBar", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.visibleProgressBar();
        }
    }

    public class HiddenKeyBoardCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        HiddenKeyBoardCommand() {
            super("hiddenKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.hiddenKeyBoard();
        }
    }

    public class EnableButtonCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        EnableButtonCommand() {
            super("enableButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.enableButton();
        }
    }

    public class DisableButtonCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        DisableButtonCommand() {
            super("disableButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.disableButton();
        }
    }

    public class SetPackageNameCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        /**
         * Keeps the trackName passed to setPackageName for replay.
         */
        public final String trackName;

        SetPackageNameCommand(String trackName) {
            super("setPackageName", AddToEndStrategy.class);
            this.trackName = trackName;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.setPackageName(trackName);
        }
    }

    public class SetStatusTitleCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        /**
         * Keeps the status string passed to setStatusTitle for replay.
         */
        public final String status;

        SetStatusTitleCommand(String status) {
            super("setStatusTitle", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.setStatusTitle(status);
        }
    }

    public class SetPackageNumberCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        /**
         * Keeps the trackNumber passed to setPackageNumber for replay.
         */
        public final String trackNumber;

        SetPackageNumberCommand(String trackNumber) {
            super("setPackageNumber", AddToEndStrategy.class);
            this.trackNumber = trackNumber;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.setPackageNumber(trackNumber);
        }
    }

    public class SetTypeImageCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        /**
         * Holds the typeImage int from setTypeImage under the name intR; apply passes it back
         * unchanged.
         */
        public final int intR;

        SetTypeImageCommand(int intR) {
            super("setTypeImage", AddToEndStrategy.class);
            this.intR = intR;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.setTypeImage(intR);
        }
    }
}
