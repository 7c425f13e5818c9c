/*
 * Queues and forwards calls for the add-product screen. Every method follows one path: build a
 * command with its arguments and pass it to the inherited queue with beforeApply. If no view is
 * attached it returns; otherwise it calls the same method on each attached view and then
 * afterApply. The strategy named in each command's constructor decides what the queue keeps:
 * clearUrl, openFragment, errorMessage and deepLink use SkipStrategy and reach only views attached
 * at call time. The rest use AddToEndStrategy and are replayed in order to views that attach
 * later, matching the interface annotations.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class AddProductView$$State extends MvpViewState<AddProductView>
        implements AddProductView {
    /**
     * clearUrl uses SkipStrategy, so calling it with no view attached has no effect at all;
     * nothing is queued for later.
     */
    public void clearUrl() {
        ClearUrlCommand clearUrlCommand =
                new ClearUrlCommand();
        mViewCommands.beforeApply(clearUrlCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.clearUrl();
        }

        mViewCommands.afterApply(clearUrlCommand);
    }

    /**
     * The list is stored by reference, so changes the caller makes to it afterwards show up when
     * the command is replayed.
     */
    public void createFeaturing(List<FeaturingItemModel> featuringItemModels, int height) {
        CreateFeaturingCommand createFeaturingCommand =
                new CreateFeaturingCommand(featuringItemModels, height);
        mViewCommands.beforeApply(createFeaturingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.createFeaturing(featuringItemModels, height);
        }

        mViewCommands.afterApply(createFeaturingCommand);
    }

    /**
     * setErrors and clearErrors both append, so a replay runs them in call order and the view
     * receives whichever was requested last as the final call.
     */
    public void setErrors() {
        SetErrorsCommand setErrorsCommand =
                new SetErrorsCommand();
        mViewCommands.beforeApply(setErrorsCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.setErrors();
        }

        mViewCommands.afterApply(setErrorsCommand);
    }

    public void clearErrors() {
        ClearErrorsCommand clearErrorsCommand =
                new ClearErrorsCommand();
        mViewCommands.beforeApply(clearErrorsCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.clearErrors();
        }

        mViewCommands.afterApply(clearErrorsCommand);
    }

    /**
     * openFragment is not replayed: under SkipStrategy, a fragment requested while no view is
     * attached is dropped, not opened later.
     */
    public void openFragment(Fragment fragment, String tag) {
        OpenFragmentCommand openFragmentCommand =
                new OpenFragmentCommand(fragment, tag);
        mViewCommands.beforeApply(openFragmentCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.openFragment(fragment, tag);
        }

        mViewCommands.afterApply(openFragmentCommand);
    }

    /**
     * errorMessage reaches only the views attached now; a view that attaches later does not see
     * the message.
     */
    public void errorMessage(int textR) {
        ErrorMessageCommand errorMessageCommand =
                new ErrorMessageCommand(textR);
        mViewCommands.beforeApply(errorMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.errorMessage(textR);
        }

        mViewCommands.afterApply(errorMessageCommand);
    }

    /**
     * startLoad and finishLoad are both appended, so a later view receives the start and the
     * finish in the order they happened.
     */
    public void finishLoad() {
        FinishLoadCommand finishLoadCommand =
                new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    public void startLoad() {
        StartLoadCommand startLoadCommand =
                new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.startLoad();
        }

        mViewCommands.afterApply(startLoadCommand);
    }

    /**
     * The number is kept as the command's trackNumber and replayed, so a view attached later is
     * asked to open the same package info again.
     */
    public void openPackageInfo(String number) {
        OpenPackageInfoCommand openPackageInfoCommand =
                new OpenPackageInfoCommand(number);
        mViewCommands.beforeApply(openPackageInfoCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.openPackageInfo(number);
        }

        mViewCommands.afterApply(openPackageInfoCommand);
    }

    /**
     * Takes no arguments, yet each call appends one more entry, so a replay shows the message once
     * per call made.
     */
    public void showSavedDataNoNetworkMessage() {
        ShowSavedDataNoNetworkMessageCommand showSavedDataNoNetworkMessageCommand =
                new ShowSavedDataNoNetworkMessageCommand();
        mViewCommands.beforeApply(showSavedDataNoNetworkMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.showSavedDataNoNetworkMessage();
        }

        mViewCommands.afterApply(showSavedDataNoNetworkMessageCommand);
    }

    /**
     * The deep-link model goes only to views attached now, because SkipStrategy keeps nothing for
     * later.
     */
    public void deepLink(DeepLinkInfoModel info) {
        DeepLinkCommand deepLinkCommand =
                new DeepLinkCommand(info);
        mViewCommands.beforeApply(deepLinkCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.deepLink(info);
        }

        mViewCommands.afterApply(deepLinkCommand);
    }

    /**
     * The visibility int is passed through unchanged; nothing here checks its range.
     */
    @Override
    public void showButtonClear(int visibility) {
        ShowButtonClearCommand showButtonClearCommand =
                new ShowButtonClearCommand(visibility);
        mViewCommands.beforeApply(showButtonClearCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.showButtonClear(visibility);
        }

        mViewCommands.afterApply(showButtonClearCommand);
    }

    /**
     * visible is passed through as an int without any check, and each call appends another command
     * to the queue.
     */
    @Override
    public void buttonVisible(int visible) {
        ButtonVisibleCommand buttonVisibleCommand =
                new ButtonVisibleCommand(visible);
        mViewCommands.beforeApply(buttonVisibleCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AddProductView view : mViews) {
            view.buttonVisible(visible);
        }

        mViewCommands.afterApply(buttonVisibleCommand);
    }


    public class CreateFeaturingCommand extends ViewCommand<AddProductView> {
        public final int height;
        /**
         * The field name differs from the constructor parameter, but it holds the very list passed
         * to createFeaturing.
         */
        public final List<FeaturingItemModel> mFeaturingItems;

        /**
         * height is copied as an int while the list is shared; apply passes both back in the same
         * order as the original call.
         */
        CreateFeaturingCommand(List<FeaturingItemModel> featuringItemModels, int height) {
            super("createFeaturing", AddToEndStrategy.class);
            this.mFeaturingItems = featuringItemModels;
            this.height = height;
        }

        public void apply(AddProductView mvpView) {
            mvpView.createFeaturing(this.mFeaturingItems, this.height);
        }
    }

    public class ErrorMessageCommand extends ViewCommand<AddProductView> {
        public final int textR;

        ErrorMessageCommand(int textR) {
            super("errorMessage", SkipStrategy.class);
            this.textR = textR;
        }

        public void apply(AddProductView mvpView) {
            mvpView.errorMessage(this.textR);
        }
    }

    public class OpenFragmentCommand extends ViewCommand<AddProductView> {
        public final Fragment fragment;
        public final String tag;

        /**
         * The constructor parameter text fills the tag field, which apply passes back as the
         * second argument.
         */
        OpenFragmentCommand(Fragment fragment, String text) {
            super("openFragment", SkipStrategy.class);
            this.fragment = fragment;
            this.tag = text;
        }

        public void apply(AddProductView mvpView) {
            mvpView.openFragment(this.fragment, this.tag);
        }
    }

    public class ShowSavedDataNoNetworkMessageCommand extends ViewCommand<AddProductView> {
        ShowSavedDataNoNetworkMessageCommand() {
            super("showSavedDataNoNetworkMessage", AddToEndStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.showSavedDataNoNetworkMessage();
        }
    }

    /**
     * Each ShowButtonClearCommand is appended, so a replay passes every visibility value in order
     * and the view receives the last one last.
     */
    public class ShowButtonClearCommand extends ViewCommand<AddProductView> {
        public final int visibility;

        ShowButtonClearCommand(int visibility) {
            super("showButtonClear", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        public void apply(AddProductView mvpView) {
            mvpView.showButtonClear(this.visibility);
        }
    }

    public class ButtonVisibleCommand extends ViewCommand<AddProductView> {
        public final int visible;

        ButtonVisibleCommand(int visible) {
            super("buttonVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        public void apply(AddProductView mvpView) {
            mvpView.buttonVisible(this.visible);
        }
    }

    public class ClearErrorsCommand extends ViewCommand<AddProductView> {
        ClearErrorsCommand() {
            super("clearErrors", AddToEndStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.clearErrors();
        }
    }

    public class SetErrorsCommand extends ViewCommand<AddProductView> {
        SetErrorsCommand() {
            super("setErrors", AddToEndStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.setErrors();
        }
    }

    public class StartLoadCommand extends ViewCommand<AddProductView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<AddProductView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.finishLoad();
        }
    }

    /**
     * The queue does not keep this command, so it holds its model only while its single delivery
     * runs.
     */
    public class DeepLinkCommand extends ViewCommand<AddProductView> {
        public final DeepLinkInfoModel deepLink;

        DeepLinkCommand(DeepLinkInfoModel deepLinkInfoModel) {
            super("deepLink", SkipStrategy.class);
            this.deepLink = deepLinkInfoModel;
        }

        public void apply(AddProductView mvpView) {
            mvpView.deepLink(this.deepLink);
        }
    }

    /**
     * Has no fields; it exists only to route clearUrl through the queue under SkipStrategy.
     */
    public class ClearUrlCommand extends ViewCommand<AddProductView> {
        ClearUrlCommand() {
            super("clearUrl", SkipStrategy.class);
        }

        public void apply(AddProductView mvpView) {
            mvpView.clearUrl();
        }
    }

    public class OpenPackageInfoCommand extends ViewCommand<AddProductView> {
        /**
         * Holds the value passed as number to openPackageInfo.
         */
        public final String trackNumber;

        OpenPackageInfoCommand(String text) {
            super("openPackageInfo", AddToEndStrategy.class);
            this.trackNumber = text;
        }

        public void apply(AddProductView mvpView) {
            mvpView.openPackageInfo(this.trackNumber);
        }
    }
}
