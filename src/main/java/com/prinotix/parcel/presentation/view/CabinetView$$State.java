/*
 * Records calls made on a CabinetView and forwards them to whichever views are attached. Each
 * method wraps its arguments in a ViewCommand and hands it to the inherited command queue. Then,
 * if any view is attached, it calls the same method on every attached view. Commands built with
 * AddToEndStrategy stay in the queue, so a view that attaches later is brought up to date by
 * replaying them in call order. SkipStrategy commands are not kept, so fragment, dialog and
 * deep-link calls reach only the views attached at the moment of the call.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class CabinetView$$State extends MvpViewState<CabinetView> implements CabinetView {

    @Override
    public void openFragmentWithStack(Fragment fragment, String tagForStack) {
        OpenFragmentWithStackCommand openFragmentWithStackCommand = new OpenFragmentWithStackCommand(fragment, tagForStack);
        // The command goes to the queue before the no-view check so that its strategy decides
        // whether it is kept even when no view is attached; SkipStrategy drops it here, so with no
        // view the fragment is never opened later.
        mViewCommands.beforeApply(openFragmentWithStackCommand);

        // With no attached view the call ends here and afterApply is not run; only the queue entry
        // made above, if any, survives.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same Fragment instance and tag.
        for (CabinetView v : mViews) {
            v.openFragmentWithStack(fragment, tagForStack);
        }

        // afterApply runs only after a real delivery, letting the strategy adjust the queue once
        // the views have been updated.
        mViewCommands.afterApply(openFragmentWithStackCommand);
    }

    @Override
    public void openDialogFragment(DialogFragment dialogFragment, String tag) {
        OpenDialogFragmentCommand openDialogFragmentCommand = new OpenDialogFragmentCommand(dialogFragment, tag);
        mViewCommands.beforeApply(openDialogFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.openDialogFragment(dialogFragment, tag);
        }

        mViewCommands.afterApply(openDialogFragmentCommand);
    }

    @Override
    public void createFeaturing(List<FeaturingItemModel> list, int lengthMax) {
        CreateFeaturingCommand createFeaturingCommand = new CreateFeaturingCommand(list, lengthMax);
        // AddToEndStrategy appends this command, so the list and limit are replayed to any view
        // that attaches later; every call appends another entry, and all are replayed in call
        // order.
        mViewCommands.beforeApply(createFeaturingCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.createFeaturing(list, lengthMax);
        }

        mViewCommands.afterApply(createFeaturingCommand);
    }

    @Override
    public void setUserName(String name) {
        SetUserNameCommand setUserNameCommand = new SetUserNameCommand(name);
        // Two calls while detached, say with "a" then "b", leave both commands queued; on attach
        // the view gets setUserName("a") then setUserName("b"), ending with "b".
        mViewCommands.beforeApply(setUserNameCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.setUserName(name);
        }

        mViewCommands.afterApply(setUserNameCommand);
    }

    @Override
    public void loadUserPic(String urlPhoto) {
        LoadUserPicCommand loadUserPicCommand = new LoadUserPicCommand(urlPhoto);
        mViewCommands.beforeApply(loadUserPicCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.loadUserPic(urlPhoto);
        }

        mViewCommands.afterApply(loadUserPicCommand);
    }

    @Override
    public void deepLink(DeepLinkInfoModel deepLinkInfoModel) {
        DeepLinkCommand deepLinkCommand = new DeepLinkCommand(deepLinkInfoModel);
        // Deep-link commands use SkipStrategy, so a deep link arriving while no view is attached
        // is dropped rather than handled on the next attach.
        mViewCommands.beforeApply(deepLinkCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.deepLink(deepLinkInfoModel);
        }

        mViewCommands.afterApply(deepLinkCommand);
    }

    @Override
    public void setCountReadNotification(int count) {
        // The count is captured as an int at call time; later calls queue further commands rather
        // than replacing this one.
        SetCountReadNotificationCommand setCountReadNotificationCommand = new SetCountReadNotificationCommand(count);
        mViewCommands.beforeApply(setCountReadNotificationCommand);

        if (hasNotView()) {
            return;
        }

        for (CabinetView v : mViews) {
            v.setCountReadNotification(count);
        }

        mViewCommands.afterApply(setCountReadNotificationCommand);
    }


    /**
     * Pairs the fragment and tag of one openFragmentWithStack call; apply repeats that call on a
     * given view.
     */
    public class OpenFragmentWithStackCommand extends ViewCommand<CabinetView> {
        public final Fragment fragment;
        public final String tag;

        OpenFragmentWithStackCommand(Fragment fragment, String tag) {
            // The string is the command's tag, and SkipStrategy matches the annotation on the
            // interface method.
            super("openFragmentWithStack", SkipStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.openFragmentWithStack(fragment, tag);
        }
    }

    public class OpenDialogFragmentCommand extends ViewCommand<CabinetView> {
        public final DialogFragment dialogFragment;
        public final String tag;

        OpenDialogFragmentCommand(DialogFragment dialogFragment, String tag) {
            super("openDialogFragment", SkipStrategy.class);
            this.dialogFragment = dialogFragment;
            this.tag = tag;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.openDialogFragment(dialogFragment, tag);
        }
    }

    public class CreateFeaturingCommand extends ViewCommand<CabinetView> {
        public final List<FeaturingItemModel> mFeaturingItems;
        /**
         * Holds the lengthMax argument, passed back unchanged as the second argument on replay.
         */
        public final int finalHeight;

        CreateFeaturingCommand(List<FeaturingItemModel> list, int lengthMax) {
            super("createFeaturing", AddToEndStrategy.class);
            // Only the list reference is stored, so changes made to that list after the call are
            // visible when the command is replayed.
            mFeaturingItems = list;
            finalHeight = lengthMax;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.createFeaturing(mFeaturingItems, finalHeight);
        }
    }

    public class SetUserNameCommand extends ViewCommand<CabinetView> {
        public final String name;

        SetUserNameCommand(String name) {
            super("setUserName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.setUserName(name);
        }
    }

    public class LoadUserPicCommand extends ViewCommand<CabinetView> {
        public final String urlPhoto;

        LoadUserPicCommand(String urlPhoto) {
            super("loadUserPic", AddToEndStrategy.class);
            this.urlPhoto = urlPhoto;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.loadUserPic(urlPhoto);
        }
    }

    public class DeepLinkCommand extends ViewCommand<CabinetView> {
        public final DeepLinkInfoModel deepLink;

        DeepLinkCommand(DeepLinkInfoModel deepLink) {
            super("deepLink", SkipStrategy.class);
            this.deepLink = deepLink;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.deepLink(deepLink);
        }
    }

    public class SetCountReadNotificationCommand extends ViewCommand<CabinetView> {
        /**
         * Holds the count argument of setCountReadNotification, replayed unchanged.
         */
        public final int newNotif;

        SetCountReadNotificationCommand(int newNotif) {
            super("setCountReadNotification", AddToEndStrategy.class);
            this.newNotif = newNotif;
        }

        @Override
        public void apply(CabinetView mvpView) {
            mvpView.setCountReadNotification(newNotif);
        }
    }
}
