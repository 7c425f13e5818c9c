/*
 * newInstance stores the package id in the arguments, and onCreate reads it back. onViewCreated
 * binds the views, wires the listeners and asks the presenter to load the package. The presenter
 * then drives the screen through the RenamePackageView methods. Every text change goes to
 * checkTrackName, and Save sends the current text to changeName. The screen closes through the
 * back stack on back, on a missing id, and on successLoad.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.SnackbarUtils;
import com.prinotix.parcel.presentation.presenter.RenamePackagePresenter;
import com.prinotix.parcel.presentation.view.RenamePackageView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.snackbar.Snackbar;

/**
 * Screen for giving one package a name. The presenter loads the package by id, enables Save only
 * while the text differs from the current name, and saves it; on success the screen closes. It is
 * opened from the list (MainActivity) and from the package screen (PackageActivity), so it needs
 * nothing from its host.
 */
public class RenamePackageFragment extends MvpAppCompatFragment implements RenamePackageView, TextWatcher {

    /**
     * The tag under which hosts add this fragment.
     */
    public static final String TAG = "RenamePackageFragment.TAG";
    public static final String BUNDLE_PACKAGE_ID = "BUNDLE_PACKAGE_ID";

    @InjectPresenter
    RenamePackagePresenter presenter;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;
    @BindView(R.id.imgShippedType)
    ImageView imgShippedType;
    @BindView(R.id.textPackageNumber)
    TextView textPackageNumber;
    @BindView(R.id.textStatusPackage)
    TextView textStatusPackage;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.progressBar)
    FrameLayout progressBar;

    /**
     * Null when the arguments lack the id, which makes onViewCreated close the screen.
     */
    private String packageId;

    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    private void onSaveClicked(View view) {
        // Sends the text exactly as typed, without trimming.
        presenter.changeName(editName.getText().toString());
    }

    public static RenamePackageFragment newInstance(String packageId) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_PACKAGE_ID, packageId);
        RenamePackageFragment fragment = new RenamePackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave packageId null, and the screen then closes in onViewCreated.
            packageId = getArguments().getString(BUNDLE_PACKAGE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rename_package, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the listeners and the presenter touch them.
        ButterKnife.bind(this, view);
        // Without an id there is nothing to rename, so the screen removes itself from the back
        // stack.
        if (packageId == null) {
            getFragmentManager().popBackStack();
            return;
        }
        imgBtnBack.setOnClickListener(this::onBackClicked);
        buttonSave.setOnClickListener(this::onSaveClicked);
        // The listener is added before loadPackage. So when setPackageName calls setText,
        // afterTextChanged fires with the loaded name, and checkTrackName can disable Save for an
        // unchanged name.
        editName.addTextChangedListener(this);
        presenter.loadPackage(packageId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every change, including the setText from setPackageName.
        presenter.checkTrackName(s.toString());
    }

    @Override
    public void successLoad() {
        // Called after a successful save, so the screen closes and goes back to its host.
        getFragmentManager().popBackStack();
    }

    @Override
    public void showMessage(String message) {
        // The layout's root is a CoordinatorLayout, which SnackbarUtils.create expects.
        SnackbarUtils.create(Snackbar.LENGTH_LONG, message, getView()).show();
    }

    @Override
    public void hiddenProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void visibleProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the editName window, so the view must still be bound.
        imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
    }

    @Override
    public void enableButton() {
        buttonSave.setEnabled(true);
    }

    @Override
    public void disableButton() {
        buttonSave.setEnabled(false);
    }

    @Override
    public void setPackageName(String trackName) {
        editName.setText(trackName);
        // Puts the cursor at the end of the text. For example, the name "Shoes" sets the selection
        // to 5.
        editName.setSelection(editName.getText().length());
    }

    @Override
    public void setStatusTitle(String status) {
        textStatusPackage.setText(status);
    }

    @Override
    public void setPackageNumber(String trackNumber) {
        textPackageNumber.setText(trackNumber);
    }

    @Override
    public void setTypeImage(int image) {
        // The argument is a drawable resource id.
        imgShippedType.setImageResource(image);
    }
}
