/*
 * Shows a profile form with first name, last name, a gender radio group and a birthday, and
 * forwards edits to EditProfilePresenter. Values arrive through the EditProfileView setters,
 * setupDialog builds the date picker, and setupWatcher alone attaches the edit listeners. From
 * then on, each edit reports its new value to the presenter and reveals the save button. Saving
 * asks the presenter to submit, with startLoad and finishLoad swapping the button for a progress
 * bar. The outcome either finishes the activity with a result code or shows a dismissible
 * snackbar.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.SnackbarUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.presentation.presenter.EditProfilePresenter;
import com.prinotix.parcel.presentation.view.EditProfileView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

public class EditProfileFragment extends MvpAppCompatFragment implements EditProfileView, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener{

    /**
     * The snackbar currently shown or queued, kept so a new failure message or the close action
     * can dismiss it.
     */
    private Snackbar snackbar;

    public static final String TAG = "EditProfileFragment.TAG";

    @BindView(R.id.radioGroup)RadioGroup radioGroup;

    @BindView(R.id.editName)EditText editName;
    @BindView(R.id.editLastName)EditText editLastName;

    @BindView(R.id.textBday)TextView textBday;

    @BindView(R.id.linearBday)LinearLayout linearBday;
    @BindView(R.id.button)Button button;

    @BindView(R.id.imgBtnBack)ImageView imgBtnBack;

    @BindView(R.id.coordinatorLayout)CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progressBar)FrameLayout progressBar;

    /**
     * Stays null until setupDialog runs, and showDatePicker does nothing before then.
     */
    private DatePickerDialog dialog;

    @InjectPresenter
    EditProfilePresenter mEditProfilePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        imgBtnBack.setOnClickListener(this::closeScreen);
        // Only the back, birthday and save clicks are wired here; the radio group and text
        // listeners wait for setupWatcher.
        linearBday.setOnClickListener(this::showDatePicker);

        button.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View v) {
        mEditProfilePresenter.saveForm();
    }

    private void showDatePicker(View v) {
        if (dialog != null) {
            dialog.show();
        }
    }

    private void closeScreen(View v) {
        getActivity().finish();
    }

    @Override
    public void setName(String name) {
        // Before setupWatcher, setting text here neither reaches the presenter nor reveals the
        // save button. After it, the watcher fires and passes the value back to the presenter.
        editName.setText(name);
    }

    @Override
    public void setLastName(String lastName) {
        editLastName.setText(lastName);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        button.setVisibility(View.VISIBLE);
        // The checked button's tag is cast to String and sent as the gender, so every radio button
        // in the group needs a String tag. The same path runs when setGenderMale or
        // setGenderFemale checks a button after setupWatcher.
        String gender = (String) group.findViewById(group.getCheckedRadioButtonId()).getTag();
        mEditProfilePresenter.setGender(gender);
    }

    @Override
    public void setGenderMale() {
        radioGroup.check(R.id.radioMale);
    }

    @Override
    public void setGenderFemale() {
        radioGroup.check(R.id.radioFemale);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        button.setVisibility(View.VISIBLE);
        // Passes the picker itself rather than the year, month and day arguments, leaving the
        // presenter to read the date from it.
        mEditProfilePresenter.setBday(view);
    }

    @Override
    public void startLoad() {
        progressBar.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
    }

    @Override
    public void finishLoad() {
        progressBar.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void success() {
        // Reports the result code to whichever activity receives this one's result, then closes.
        getActivity().setResult(5001);
        getActivity().finish();
    }

    @Override
    public void loadFail(int messageRes) {
        // Dismisses any visible or queued snackbar first so failure messages do not stack.
        clearMessages();
        snackbar = SnackbarUtils.create(4000, getString(messageRes),
                getString(R.string.title_close_message), coordinatorLayout, this::onCloseMessageClicked);
        snackbar.show();
    }

    private void clearMessages() {
        if ((snackbar != null) && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void setupWatcher() {
        radioGroup.setOnCheckedChangeListener(this);
        // Each edit reveals the save button and passes the whole current text, not just the
        // changed range, to the presenter.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                button.setVisibility(View.VISIBLE);
                mEditProfilePresenter.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                button.setVisibility(View.VISIBLE);
                mEditProfilePresenter.setLastName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupDialog(Calendar calendar) {
        // The picker opens on the given calendar's year, month and day.
        dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Date now = new Date();
        long nowDate = now.getTime();

        // Caps the selectable range at the moment the dialog is built, so a future birthday cannot
        // be chosen. The lower bound comes from parsing a fixed date string.
        dialog.getDatePicker().setMaxDate(nowDate);
        dialog.getDatePicker().setMinDate(Utils.getDateTimeWithFormat("1920-01-01", "yyyy-MM-dd"));
    }

    @Override
    public void setBday(String bday) {
        textBday.setText(bday);
    }

    private void onCloseMessageClicked(View view) {
        clearMessages();
    }

    public static EditProfileFragment newInstance() {
        // The arguments are empty because the fragment needs no input to start.
        Bundle bundle = new Bundle();

        EditProfileFragment editProfileFragment = new EditProfileFragment();
        editProfileFragment.setArguments(bundle);

        return editProfileFragment;
    }
}
