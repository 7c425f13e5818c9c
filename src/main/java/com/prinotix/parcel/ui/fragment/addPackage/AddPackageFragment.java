/*
 * Screen where the user types a parcel identifier and starts a search, with an MVP presenter doing
 * validation and lookup. Each text change goes to presenter.validate. The presenter answers
 * through AddProductView callbacks: setErrors and clearErrors switch the statusError flag and the
 * border, and buttonVisible and showButtonClear toggle the controls. Pressing Next calls
 * presenter.findPackage, which is bracketed by startLoad and finishLoad around a full-screen
 * progress dialog. Results are forwarded to the hosting activity through MainView.
 * ManyServiceFragment re-enters through selectService with a chosen service code.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.presentation.presenter.AddProductPresenter;
import com.prinotix.parcel.presentation.view.AddProductView;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.ui.adapter.FeaturingSlideAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.List;

public class AddPackageFragment extends MvpAppCompatFragment implements AddProductView, TextWatcher,
                                                                        FeaturingSlideAdapter.ISlide {
    /**
     * Used as the back-stack name in openFragment. ManyServiceFragment looks this fragment up by
     * this tag, so selectService is only reachable if the fragment was added under it.
     */
    public static final String TAG = "AddPackageFragment.TAG";

    @BindView(R.id.buttonClear)
    ImageButton buttonClear;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.textError)
    TextView textError;
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.viewAddProduct)
    LinearLayout viewAddProduct;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.adfox_package_banner)
    NativeBannerView banner;

    @InjectPresenter
    AddProductPresenter presenter;

    private Dialog progressBar;
    /**
     * Set by setErrors and cleared by clearErrors. updateFocusBorder reads it to choose a red or
     * yellow border when the field gains focus.
     */
    private boolean statusError = false;

    /**
     * The hosting activity, assigned in onAttach. It receives deep links, package-info navigation
     * and snackbar messages.
     */
    private MainView mainView;

    public static AddPackageFragment newInstance() {
        Bundle args = new Bundle();
        AddPackageFragment fragment = new AddPackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_package, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement MainView.
        mainView = (MainView) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listener setup below, since the @BindView fields are null until
        // bound.
        ButterKnife.bind(this, view);
        buttonClear.setOnClickListener(this::clearSearchText);
        setupEditText();
        // Creates the progress dialog before any startLoad callback can show it. onDestroyView
        // relies on it being non-null.
        createProgressBar();
        buttonNext.setOnClickListener(this::searchPackage);
        // Lets the window resize when the keyboard opens, so the Next button stays reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Log.d("my", "$__AddPackageFragment ");
    }

    @Override
    public void onDestroyView() {
        // Dismisses the overlay so a search still running when the view is torn down does not
        // leave the dialog on screen.
        progressBar.dismiss();
        super.onDestroyView();
    }

    private void clearSearchText(View v) {
        // Clearing the text fires onTextChanged, so the presenter re-validates the empty string.
        editName.setText("");
    }

    @Override
    public void deepLink(final DeepLinkInfoModel deepLinkInfoModel) {
        mainView.openDeepLink(deepLinkInfoModel);
    }

    private void createProgressBar() {
        // The dialog is not cancelable. Only finishLoad or onDestroyView close it.
        progressBar = new Dialog(getContext());
        progressBar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressBar.setContentView(R.layout.dialog_porgress_bar);
        progressBar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressBar.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(progressBar.getWindow().getAttributes());
        // MATCH_PARENT on both axes, with a transparent background, makes the dialog a full-screen
        // overlay around the animated image.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.DialogAnimation;
        progressBar.getWindow().setAttributes(lp);

        final ImageView gifImageView = progressBar.findViewById(R.id.imageGif);
        // Glide loads the raw animated resource into the dialog's image view.
        Glide.with(getActivity())
                .load(R.raw.ic_progress_bar)
                .into(gifImageView);
    }


    private void searchPackage(View v) {
        // Searches with no service code. selectService is the variant that adds one.
        presenter.findPackage(editName.getText().toString());
    }

    private void setupEditText() {
        editName.addTextChangedListener(this);
        // Tapping the surrounding layout clears focus from the window. That fires the focus
        // listener, which greys the border and hides the keyboard.
        relative.setOnClickListener(this::clearFocusOnTap);
        editName.setOnFocusChangeListener((v, hasFocus) -> updateFocusBorder(v, hasFocus));
    }

    private void clearFocusOnTap(View v) {
        getActivity().getWindow().getDecorView().clearFocus();
    }

    /**
     * On gaining focus, the border is red if statusError is set and yellow otherwise. On losing
     * focus, it is grey whatever the error state. The soft keyboard is hidden in both branches.
     */
    private void updateFocusBorder(View v, boolean hasFocus) {
        if (hasFocus) {
            viewAddProduct.setBackground(ContextCompat.getDrawable(getContext(),
                    statusError ? R.drawable.border_red_with_radius_bg_transparent : R.drawable.border_yellow_with_radius));
        } else {
            viewAddProduct.setBackground(ContextCompat
                    .getDrawable(getContext(), R.drawable.border_grey_with_radius_bg_transparent));
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validation runs on every keystroke, with the whole current text.
        presenter.validate(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void createFeaturing(List<FeaturingItemModel> items, int countItem) {

    }

    @Override
    public void onClickItem(FeaturingItemModel item) {

    }

    @Override
    public void buttonVisible(int visible) {
        // visible is a View visibility constant such as View.VISIBLE or View.GONE, applied as is.
        buttonNext.setVisibility(visible);
    }

    @Override
    public void clearErrors() {
        // Resets the error state and shows the yellow border, even if the field is not focused at
        // the time.
        statusError = false;
        textError.setVisibility(View.GONE);
        viewAddProduct.setBackground(ContextCompat
                .getDrawable(getContext(), R.drawable.border_yellow_with_radius));
    }

    @Override
    public void clearUrl() {
        editName.setText("");
    }

    @Override
    public void errorMessage(int id) {

        // A new dialog is built on every call. It is not cancelable, so only the OK button closes
        // it. id must be a string resource id.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView body = dialog.findViewById(R.id.text_dialog_message);
        body.setText(getString(id));

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void finishLoad() {
        progressBar.dismiss();
        // Re-enables the Next button that startLoad disabled.
        buttonNext.setEnabled(true);
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        // Replaces the shared container and records the transaction under TAG, so Back returns to
        // this screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(TAG)
                .commit();
    }

    @Override
    public void openPackageInfo(String id) {
        // Empties the field before navigation, which also triggers a fresh validation of "".
        editName.setText("");
        mainView.openPackageInfo(id);
    }

    /**
     * Called from ManyServiceFragment after the user picks a service. Repeats the search on the
     * current text, restricted by the service code.
     */
    public void selectService(String code) {
        presenter.findPackage(editName.getText().toString(), code);
    }

    @Override
    public void setErrors() {
        // Shows the error text and red border right away, regardless of focus.
        statusError = true;
        textError.setVisibility(View.VISIBLE);
        viewAddProduct.setBackground(ContextCompat
                .getDrawable(getContext(), R.drawable.border_red_with_radius_bg_transparent));
    }

    @Override
    public void showButtonClear(int visible) {
        buttonClear.setVisibility(visible);
    }

    @Override
    public void showSavedDataNoNetworkMessage() {
        mainView.showSnackbarMessage(getString(R.string.error_data_load_no_network));
    }

    @Override
    public void startLoad() {
        // Disabling Next keeps a second search from starting until finishLoad runs.
        progressBar.show();
        buttonNext.setEnabled(false);
    }

}
