/*
 * Records each ListParcelView call made by the presenter as a command object and relays it to the
 * attached views, so a view that attaches later or is recreated catches up on what it missed.
 * Every method follows the same order: build the command, give it to mViewCommands.beforeApply so
 * its strategy decides whether and where it is queued, return early if no view is attached, call
 * the same method on each view in mViews, then call afterApply. The nested command classes hold
 * the call's arguments and repeat the call through apply when the queue is replayed to a view. The
 * strategy named in each command's constructor mirrors the one annotated on the interface method,
 * and it alone decides what survives until the next attach.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Sits between the presenter and its views. Each call is first recorded in mViewCommands according
 * to its strategy, then forwarded to every attached view. Whatever stays in mViewCommands is
 * applied to a view when it attaches or reattaches.
 */
public class ListParcelView$$State extends MvpViewState<ListParcelView> implements ListParcelView {
    @Override
    public void init() {
        // Under AddToEndSingleStrategy, beforeApply removes any earlier queued command with the
        // tag "init" before appending this one, so a reattaching view replays init once, at the
        // position of the latest call.
        InitCommand initCommand = new InitCommand();
        mViewCommands.beforeApply(initCommand);

        // With no view attached, a command that beforeApply stored stays in the queue and reaches
        // the next view that attaches; afterApply is skipped because nothing was delivered.
        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.init();
        }

        // Reached only after every attached view has received the call; this is the point where a
        // strategy such as OneExecutionStateStrategy drops a command that has now been shown.
        mViewCommands.afterApply(initCommand);
    }

    @Override
    public void startLoad() {
        // Example with no view attached: startLoad, hideLoading, startLoad leaves the queue as
        // hideLoading then startLoad, because the second startLoad replaces the first and moves to
        // the end; the view that attaches then ends in the loading state.
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.startLoad();
        }

        mViewCommands.afterApply(startLoadCommand);
    }

    @Override
    public void hideLoading() {
        // Same single-entry rule as startLoad, so only the latest hideLoading is kept, placed
        // after whatever was called before it.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        mViewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.hideLoading();
        }

        mViewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showErrorDataLoadNoNetworkMessage() {
        // OneExecutionStateStrategy queues the command here and afterApply removes it, so the
        // message is shown once: immediately if a view is attached, otherwise once on the next
        // attach.
        ShowErrorDataLoadNoNetworkMessageCommand showErrorDataLoadNoNetworkMessageCommand = new ShowErrorDataLoadNoNetworkMessageCommand();
        mViewCommands.beforeApply(showErrorDataLoadNoNetworkMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showErrorDataLoadNoNetworkMessage();
        }

        mViewCommands.afterApply(showErrorDataLoadNoNetworkMessageCommand);
    }

    @Override
    public void showErrorDataLoadMessage() {
        ShowErrorDataLoadMessageCommand showErrorDataLoadMessageCommand = new ShowErrorDataLoadMessageCommand();
        mViewCommands.beforeApply(showErrorDataLoadMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showErrorDataLoadMessage();
        }

        mViewCommands.afterApply(showErrorDataLoadMessageCommand);
    }

    @Override
    public void showSavedDataNoNetworkMessage() {
        ShowSavedDataNoNetworkMessageCommand showSavedDataNoNetworkMessageCommand = new ShowSavedDataNoNetworkMessageCommand();
        mViewCommands.beforeApply(showSavedDataNoNetworkMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showSavedDataNoNetworkMessage();
        }

        mViewCommands.afterApply(showSavedDataNoNetworkMessageCommand);
    }

    @Override
    public void showEmptyDataNoNetworkMessage() {
        ShowEmptyDataNoNetworkMessageCommand showEmptyDataNoNetworkMessageCommand = new ShowEmptyDataNoNetworkMessageCommand();
        mViewCommands.beforeApply(showEmptyDataNoNetworkMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showEmptyDataNoNetworkMessage();
        }

        mViewCommands.afterApply(showEmptyDataNoNetworkMessageCommand);
    }

    @Override
    public void openOb(String typeGuide) {
        // SkipStrategy stores nothing in beforeApply, so when no view is attached the early return
        // discards this call entirely and a view that attaches later never receives it.
        OpenObCommand openObCommand = new OpenObCommand(typeGuide);
        mViewCommands.beforeApply(openObCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.openOb(typeGuide);
        }

        mViewCommands.afterApply(openObCommand);
    }

    @Override
    public void deepLink(DeepLinkInfoModel deepLinkInfoModel) {
        // Also skipped when no view is attached; the same model object is handed to every attached
        // view.
        DeepLinkCommand deepLinkCommand = new DeepLinkCommand(deepLinkInfoModel);
        mViewCommands.beforeApply(deepLinkCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.deepLink(deepLinkInfoModel);
        }

        mViewCommands.afterApply(deepLinkCommand);
    }

    @Override
    public void restoreViewState(int position) {
        // Skipped when no view is attached, so the position reaches only views attached at this
        // moment and is not restored on a later attach.
        RestoreViewStateCommand restoreViewStateCommand = new RestoreViewStateCommand(position);
        mViewCommands.beforeApply(restoreViewStateCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.restoreViewState(position);
        }

        mViewCommands.afterApply(restoreViewStateCommand);
    }

    @Override
    public void notifyNewDataChanged() {
        // AddToEndStrategy appends every call and afterApply does not remove it, so three calls
        // made while detached are replayed as three calls, in order, on the next attach.
        NotifyNewDataChangedCommand notifyNewDataChangedCommand = new NotifyNewDataChangedCommand();
        mViewCommands.beforeApply(notifyNewDataChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.notifyNewDataChanged();
        }

        mViewCommands.afterApply(notifyNewDataChangedCommand);
    }

    @Override
    public void openPackage(String trackNumber, boolean status) {
        // Skipped when no view is attached; trackNumber and status go to each attached view as
        // given.
        OpenPackageCommand openPackageCommand = new OpenPackageCommand(trackNumber, status);
        mViewCommands.beforeApply(openPackageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.openPackage(trackNumber, status);
        }

        mViewCommands.afterApply(openPackageCommand);
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        // The same Fragment instance goes to every view in mViews, so with two views attached both
        // receive one object; when none is attached the call is dropped.
        OpenFragmentCommand openFragmentCommand = new OpenFragmentCommand(fragment, tag);
        mViewCommands.beforeApply(openFragmentCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.openFragment(fragment, tag);
        }

        mViewCommands.afterApply(openFragmentCommand);
    }

    @Override
    public void setVisibleEmptyView(int visibility) {
        // Delivered once and then dropped from the queue, so a view that is recreated after
        // delivery does not get this visibility again; the same holds for setVisibleRecyclerView.
        SetVisibleEmptyViewCommand setVisibleEmptyViewCommand = new SetVisibleEmptyViewCommand(visibility);
        mViewCommands.beforeApply(setVisibleEmptyViewCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.setVisibleEmptyView(visibility);
        }

        mViewCommands.afterApply(setVisibleEmptyViewCommand);
    }

    @Override
    public void setVisibleRecyclerView(int visibility) {
        SetVisibleRecyclerViewCommand setVisibleRecyclerViewCommand = new SetVisibleRecyclerViewCommand(visibility);
        mViewCommands.beforeApply(setVisibleRecyclerViewCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.setVisibleRecyclerView(visibility);
        }

        mViewCommands.afterApply(setVisibleRecyclerViewCommand);
    }

    @Override
    public void closeOpenRow() {
        // One-shot like the messages: queued if no view is attached, removed once delivered.
        CloseOpenRowCommand closeOpenRowCommand = new CloseOpenRowCommand();
        mViewCommands.beforeApply(closeOpenRowCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.closeOpenRow();
        }

        mViewCommands.afterApply(closeOpenRowCommand);
    }

    @Override
    public void showMessage(int textR) {
        // The int is passed through untouched; if called twice while detached, both commands stay
        // queued and the next view shows both in order.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(textR);
        mViewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showMessage(textR);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessageWithClose(int textR) {
        ShowMessageWithCloseCommand showMessageWithCloseCommand = new ShowMessageWithCloseCommand(textR);
        mViewCommands.beforeApply(showMessageWithCloseCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showMessageWithClose(textR);
        }

        mViewCommands.afterApply(showMessageWithCloseCommand);
    }

    @Override
    public void showMessageDelete(int titleR, int deletePosition) {
        // Both ints are stored in the command and passed back in the same order, to each attached
        // view or to the next one that attaches.
        ShowMessageDeleteCommand showMessageDeleteCommand = new ShowMessageDeleteCommand(titleR, deletePosition);
        mViewCommands.beforeApply(showMessageDeleteCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.showMessageDelete(titleR, deletePosition);
        }

        mViewCommands.afterApply(showMessageDeleteCommand);
    }

    @Override
    public void notifyProductChanged(int start, int count) {
        // Example while detached: notifyProductChanged(0, 3) then notifyProductRemoved(1, 1) keeps
        // both commands, and the next view receives them in that order with start and count
        // unchanged.
        NotifyProductChangedCommand notifyProductChangedCommand = new NotifyProductChangedCommand(start, count);
        mViewCommands.beforeApply(notifyProductChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.notifyProductChanged(start, count);
        }

        mViewCommands.afterApply(notifyProductChangedCommand);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Appended like the other list notifications, so inserts interleave with changes and
        // removals in the order the presenter made them.
        NotifyItemRangeInsertedCommand notifyItemRangeInsertedCommand = new NotifyItemRangeInsertedCommand(positionStart, itemCount);
        mViewCommands.beforeApply(notifyItemRangeInsertedCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.notifyItemRangeInserted(positionStart, itemCount);
        }

        mViewCommands.afterApply(notifyItemRangeInsertedCommand);
    }

    @Override
    public void notifyProductRemoved(int start, int count) {
        NotifyProductRemovedCommand notifyProductRemovedCommand = new NotifyProductRemovedCommand(start, count);
        mViewCommands.beforeApply(notifyProductRemovedCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.notifyProductRemoved(start, count);
        }

        mViewCommands.afterApply(notifyProductRemovedCommand);
    }

    @Override
    public void clearMessages() {
        // Queued as a one-shot command after any pending message commands, so on replay those
        // messages reach the view first and clearMessages follows.
        ClearMessagesCommand clearMessagesCommand = new ClearMessagesCommand();
        mViewCommands.beforeApply(clearMessagesCommand);

        if (hasNotView()) {
            return;
        }

        for (ListParcelView listParcelView : mViews) {
            listParcelView.clearMessages();
        }

        mViewCommands.afterApply(clearMessagesCommand);
    }

    /**
     * The tag string given to super is what AddToEndSingleStrategy matches on, so only commands
     * carrying "init" replace one another.
     */
    public class InitCommand extends ViewCommand<ListParcelView> {
        InitCommand() {
            super("init", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            // Runs when the queue is replayed to an attaching view and repeats the original call
            // on it.
            mvpView.init();
        }
    }

    public class StartLoadCommand extends ViewCommand<ListParcelView> {
        StartLoadCommand() {
            super("startLoad", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.startLoad();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ListParcelView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Each one-shot command class carries no arguments; its presence in the queue alone means the
     * message is still pending.
     */
    public class ShowErrorDataLoadNoNetworkMessageCommand extends ViewCommand<ListParcelView> {
        ShowErrorDataLoadNoNetworkMessageCommand() {
            super("showErrorDataLoadNoNetworkMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showErrorDataLoadNoNetworkMessage();
        }
    }

    public class ShowErrorDataLoadMessageCommand extends ViewCommand<ListParcelView> {
        ShowErrorDataLoadMessageCommand() {
            super("showErrorDataLoadMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showErrorDataLoadMessage();
        }
    }

    public class ShowSavedDataNoNetworkMessageCommand extends ViewCommand<ListParcelView> {
        ShowSavedDataNoNetworkMessageCommand() {
            super("showSavedDataNoNetworkMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showSavedDataNoNetworkMessage();
        }
    }

    public class ShowEmptyDataNoNetworkMessageCommand extends ViewCommand<ListParcelView> {
        ShowEmptyDataNoNetworkMessageCommand() {
            super("showEmptyDataNoNetworkMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showEmptyDataNoNetworkMessage();
        }
    }

    public class OpenObCommand extends ViewCommand<ListParcelView> {
        /**
         * Kept for apply, but with SkipStrategy this command is never queued, so the value is used
         * only within the call that created it.
         */
        public final String typeGuide;

        OpenObCommand(String typeGuide) {
            super("openOb", SkipStrategy.class);
            this.typeGuide = typeGuide;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.openOb(typeGuide);
        }
    }

    public class DeepLinkCommand extends ViewCommand<ListParcelView> {
        public final DeepLinkInfoModel deepLink;

        DeepLinkCommand(DeepLinkInfoModel deepLink) {
            super("deepLink", SkipStrategy.class);
            this.deepLink = deepLink;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.deepLink(deepLink);
        }
    }

    public class RestoreViewStateCommand extends ViewCommand<ListParcelView> {
        /**
         * Holds the int given to restoreViewState and returns it unchanged through apply.
         */
        public final int position;

        RestoreViewStateCommand(int position) {
            super("restoreViewState", SkipStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.restoreViewState(position);
        }
    }

    /**
     * AddToEndStrategy here means instances are never merged by tag; each call keeps its own
     * entry.
     */
    public class NotifyNewDataChangedCommand extends ViewCommand<ListParcelView> {
        NotifyNewDataChangedCommand() {
            super("notifyNewDataChanged", AddToEndStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.notifyNewDataChanged();
        }
    }

    public class OpenPackageCommand extends ViewCommand<ListParcelView> {
        public final String trackNumber;
        /**
         * Receives the status argument of openPackage and returns it in the same slot.
         */
        public final boolean statusRefresh;

        OpenPackageCommand(String trackNumber, boolean statusRefresh) {
            super("openPackage", SkipStrategy.class);
            this.trackNumber = trackNumber;
            this.statusRefresh = statusRefresh;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.openPackage(trackNumber, statusRefresh);
        }
    }

    public class OpenFragmentCommand extends ViewCommand<ListParcelView> {
        /**
         * Holds a reference to the Fragment passed in, not a separate instance.
         */
        public final Fragment fragment;
        public final String tag;

        OpenFragmentCommand(Fragment fragment, String tag) {
            super("openFragment", SkipStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.openFragment(fragment, tag);
        }
    }

    public class SetVisibleEmptyViewCommand extends ViewCommand<ListParcelView> {
        /**
         * The visibility int given to setVisibleEmptyView, passed back as is.
         */
        public final int visible;

        SetVisibleEmptyViewCommand(int visible) {
            super("setVisibleEmptyView", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.setVisibleEmptyView(visible);
        }
    }

    public class SetVisibleRecyclerViewCommand extends ViewCommand<ListParcelView> {
        public final int visible;

        SetVisibleRecyclerViewCommand(int visible) {
            super("setVisibleRecyclerView", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.setVisibleRecyclerView(visible);
        }
    }

    public class CloseOpenRowCommand extends ViewCommand<ListParcelView> {
        CloseOpenRowCommand() {
            super("closeOpenRow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.closeOpenRow();
        }
    }

    public class ShowMessageCommand extends ViewCommand<ListParcelView> {
        public final int textR;

        ShowMessageCommand(int textR) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showMessage(textR);
        }
    }

    public class ShowMessageWithCloseCommand extends ViewCommand<ListParcelView> {
        public final int textR;

        ShowMessageWithCloseCommand(int textR) {
            super("showMessageWithClose", OneExecutionStateStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showMessageWithClose(textR);
        }
    }

    public class ShowMessageDeleteCommand extends ViewCommand<ListParcelView> {
        public final int titleR;
        /**
         * Receives the deletePosition argument of showMessageDelete and passes it back in that
         * slot.
         */
        public final int productId;

        ShowMessageDeleteCommand(int titleR, int productId) {
            super("showMessageDelete", OneExecutionStateStrategy.class);
            this.titleR = titleR;
            this.productId = productId;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.showMessageDelete(titleR, productId);
        }
    }

    public class NotifyProductChangedCommand extends ViewCommand<ListParcelView> {
        /**
         * startIndex and length carry the start and count arguments in that order; the insert and
         * remove commands below store theirs the same way.
         */
        public final int startIndex;
        public final int length;

        NotifyProductChangedCommand(int startIndex, int length) {
            super("notifyProductChanged", AddToEndStrategy.class);
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.notifyProductChanged(startIndex, length);
        }
    }

    public class NotifyItemRangeInsertedCommand extends ViewCommand<ListParcelView> {
        public final int startIndex;
        public final int length;

        NotifyItemRangeInsertedCommand(int startIndex, int length) {
            super("notifyItemRangeInserted", AddToEndStrategy.class);
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.notifyItemRangeInserted(startIndex, length);
        }
    }

    public class NotifyProductRemovedCommand extends ViewCommand<ListParcelView> {
        public final int startIndex;
        public final int length;

        NotifyProductRemovedCommand(int startIndex, int length) {
            super("notifyProductRemoved", AddToEndStrategy.class);
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.notifyProductRemoved(startIndex, length);
        }
    }

    /**
     * One-shot like the message commands, so it is removed from the queue once a view has received
     * it.
     */
    public class ClearMessagesCommand extends ViewCommand<ListParcelView> {
        ClearMessagesCommand() {
            super("clearMessages", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListParcelView mvpView) {
            mvpView.clearMessages();
        }
    }
}
