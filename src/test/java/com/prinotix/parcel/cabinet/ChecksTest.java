/*
 * Calls three presenters directly with a view that records every call, so no screen or server is
 * involved. Each test feeds a row of inputs and compares the recorded calls, in order, with the
 * expected list: one error message per save, or one enable or disable per check.
 */
package com.prinotix.parcel.cabinet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter;
import com.prinotix.parcel.presentation.presenter.EmailChangePresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter;
import com.prinotix.parcel.presentation.view.ChangePasswordView;
import com.prinotix.parcel.presentation.view.EmailChangeView;
import com.prinotix.parcel.presentation.view.FeedBackAskView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The local checks the cabinet's forms make before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChecksTest {

    /**
     * Mode values for onSave's last and checkValidate's first argument; with ADD the old password
     * may be empty.
     */
    private static final int CHANGE = 1;
    private static final int ADD = 2;

    @Test
    public void passwordChecksStopAtTheFirstFailureInOrder() {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        List<String> calls = attach(presenter, ChangePasswordView.class);
        // Each save records one message, the first check that fails: an empty old password wins
        // over a short new one, then length, then an empty repeat (change or add wording by mode),
        // then a mismatch.
        presenter.onSave("", "short", "", CHANGE);
        presenter.onSave("old", "short", "", CHANGE);
        presenter.onSave("old", "newsecret1", "", CHANGE);
        presenter.onSave("", "newsecret1", "", ADD);
        presenter.onSave("old", "newsecret1", "newsecret2", CHANGE);
        assertEquals(Arrays.asList(
                "errorMessage " + R.string.text_password_error_old,
                "errorMessage " + R.string.text_password_error_length,
                "errorMessage " + R.string.text_password_error_empty_change,
                "errorMessage " + R.string.text_password_error_empty_add,
                "errorMessage " + R.string.text_password_error_not_match), calls);

        // Cleared so only the button calls of checkValidate are compared.
        calls.clear();
        // Empty old password disables in CHANGE but passes in ADD; in ADD an empty repeat still
        // disables.
        presenter.checkValidate(CHANGE, "", "newsecret1", "newsecret1");
        presenter.checkValidate(ADD, "", "newsecret1", "newsecret1");
        presenter.checkValidate(ADD, "", "newsecret1", "");
        assertEquals(Arrays.asList("setButtonDisable", "setButtonEnable", "setButtonDisable"), calls);
    }

    @Test
    public void emailMustBeWellFormed() {
        EmailChangePresenter presenter = new EmailChangePresenter();
        List<String> calls = attach(presenter, EmailChangeView.class);
        // Only the first address enables; empty, no @, no dot after @, nothing before @ and two @
        // all disable.
        for (String email : new String[]{"ann@example.com", "", "ann", "ann@example", "@example.com", "ann@b@example.com"}) {
            presenter.validate(email);
        }
        assertEquals(Arrays.asList("setButtonEnable", "setButtonDisable", "setButtonDisable", "setButtonDisable",
                "setButtonDisable", "setButtonDisable"), calls);
    }

    @Test
    public void messageMustHaveText() {
        FeedBackAskPresenter presenter = new FeedBackAskPresenter();
        List<String> calls = attach(presenter, FeedBackAskView.class);
        // Spaces and a newline only count as no text; text with spaces around it enables.
        presenter.validate(" \n ");
        presenter.validate(" a ");
        assertEquals(Arrays.asList("setButtonDisable", "setButtonEnable"), calls);
    }

    /** Attaches a view that records each call the presenter makes: its name and first argument. */
    private static <V extends MvpView> List<String> attach(MvpPresenter<V> presenter, Class<V> type) {
        List<String> calls = new ArrayList<>();
        // The proxy implements the view interface; hashCode, equals and toString answer by
        // identity and name and stay out of the list, while every other call adds its name plus
        // its first argument, so an int message id shows as its number.
        V view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getSimpleName();
                default:
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
            }
        }));
        presenter.attachView(view);
        // Anything attachView already calls on the view is dropped, so each test's list starts
        // empty.
        calls.clear();
        return calls;
    }
}
