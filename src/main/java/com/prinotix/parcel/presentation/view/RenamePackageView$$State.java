package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Every method follows the same pattern: build the command, pass it to beforeApply, and return
 * early if a() holds. Otherwise it calls each view in b with the same arguments and finishes with
 * afterApply. Because the command exists before the check, its arguments are captured even when no
 * view is reached.
 */
public class RenamePackageView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.RenamePackageView> implements com.prinotix.parcel.presentation.view.RenamePackageView {

    @Override
    public void successLoad() {
        SuccessLoadCommand successLoadCommand = new SuccessLoadCommand();
        a.beforeApply(successLoadCommand);

        // Returning here skips both the view loop and afterApply for this command.
        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.successLoad();
        }

        // afterApply runs only after every view in b has received successLoad.
        a.afterApply(successLoadCommand);
    }

    @Override
    public void showMessage(String message) {
        // message is kept by reference in the command. A null or empty string is stored and
        // replayed as is.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        a.beforeApply(showMessageCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.showMessage(message);
        }

        a.afterApply(showMessageCommand);
    }

    /**
     * hiddenProgressBar and visibleProgressBar are separate commands. Under AddToEndStrategy both
     * stay queued, and the later one sets the bar after a replay.
     */
    @Override
    public void hiddenProgressBar() {
        HiddenProgressBarCommand hiddenProgressBarCommand = new HiddenProgressBarCommand();
        a.beforeApply(hiddenProgressBarCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.hiddenProgressBar();
        }

        a.afterApply(hiddenProgressBarCommand);
    }

    @Override
    public void visibleProgressBar() {
        VisibleProgressBarCommand visibleProgressBarCommand = new VisibleProgressBarCommand();
        a.beforeApply(visibleProgressBarCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.visibleProgressBar();
        }

        a.afterApply(visibleProgressBarCommand);
    }

    /**
     * hiddenKeyBoard is also queued under AddToEndStrategy, so it is applied again whenever the
     * queue is replayed.
     */
    @Override
    public void hiddenKeyBoard() {
        HiddenKeyBoardCommand hiddenKeyBoardCommand = new HiddenKeyBoardCommand();
        a.beforeApply(hiddenKeyBoardCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.hiddenKeyBoard();
        }

        a.afterApply(hiddenKeyBoardCommand);
    }

    /**
     * enableButton and disableButton follow the same rule: call order decides the button state a
     * newly attached view ends up with.
     */
    @Override
    public void enableButton() {
        EnableButtonCommand enableButtonCommand = new EnableButtonCommand();
        a.beforeApply(enableButtonCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.enableButton();
        }

        a.afterApply(enableButtonCommand);
    }

    @Override
    public void disableButton() {
        DisableButtonCommand disableButtonCommand = new DisableButtonCommand();
        a.beforeApply(disableButtonCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.disableButton();
        }

        a.afterApply(disableButtonCommand);
    }

    /**
     * setPackageName, setStatusTitle and setPackageNumber each keep their own command, so replay
     * sets all three text values in the order they were called.
     */
    @Override
    public void setPackageName(String trackName) {
        SetPackageNameCommand setPackageNameCommand = new SetPackageNameCommand(trackName);
        a.beforeApply(setPackageNameCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.setPackageName(trackName);
        }

        a.afterApply(setPackageNameCommand);
    }

    @Override
    public void setStatusTitle(String status) {
        SetStatusTitleCommand setStatusTitleCommand = new SetStatusTitleCommand(status);
        a.beforeApply(setStatusTitleCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.setStatusTitle(status);
        }

        a.afterApply(setStatusTitleCommand);
    }

    @Override
    public void setPackageNumber(String trackNumber) {
        SetPackageNumberCommand setPackageNumberCommand = new SetPackageNumberCommand(trackNumber);
        a.beforeApply(setPackageNumberCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.setPackageNumber(trackNumber);
        }

        a.afterApply(setPackageNumberCommand);
    }

    /**
     * The parameter name differs from the interface (typeImage vs image). Java matches overrides
     * by signature, not by parameter names.
     */
    @Override
    public void setTypeImage(int typeImage) {
        SetTypeImageCommand setTypeImageCommand = new SetTypeImageCommand(typeImage);
        a.beforeApply(setTypeImageCommand);

        if (a()) {
            return;
        }

        for (RenamePackageView $$view : b) {
            $$view.setTypeImage(typeImage);
        }

        a.afterApply(setTypeImageCommand);
    }

    /**
     * The string given to super is the method name and serves as the command tag. AddToEndStrategy
     * appends each call, so repeated calls pile up rather than replace one another.
     */
    public class SuccessLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
        SuccessLoadCommand() {
            super("successLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RenamePackageView mvpView) {
            mvpView.successLoad();
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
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

    /**
     * Each String-holding command keeps its value in a final field, so reassigning the caller's
     * variable later does not alter what is replayed.
     */
    public class SetPackageNameCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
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

    /**
     * The field intR holds the int given to setTypeImage, and apply passes it back unchanged.
     */
    public class SetTypeImageCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RenamePackageView> {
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
