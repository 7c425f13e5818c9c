/*
 * Screen that confirms and deletes one package, whose id arrives in the argument bundle set by
 * newInstance. The delete button hands the id to DeletePackagePresenter. The presenter then drives
 * the screen through startLoad, finishLoad, successLoad and errorMessage. Messages and the closing
 * snackbar go to the host activity as MainView, which onAttach captures.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.DeletePackagePresenter;
import com.prinotix.parcel.presentation.view.DeletePackageView;
import com.prinotix.parcel.presentation.view.MainView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class DeletePackageFragment extends MvpAppCompatFragment implements DeletePackageView {

    public static final String TAG = "DeletePackageFragment.TAG";
    /**
     * Key of the package id in the argument bundle, written by newInstance and read in onCreate.
     */
    public static final String BUNDLE_PACKAGE_ID = "BUNDLE_PACKAGE_ID";

    @InjectPresenter
    DeletePackagePresenter presenter;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;
    @BindView(R.id.buttonDeletePackage)
    Button buttonDeletePackage;
    @BindView(R.id.progressBar)
    FrameLayout progressBar;

    private String packageId;
    /**
     * The host activity, set only when it implements MainView; otherwise it stays null.
     */
    private MainView mainView;

    /**
     * Goes back by popping the fragment manager's back stack instead of finishing the activity.
     */
    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    /**
     * Passes the id read in onCreate, which may be null if the fragment was built without
     * arguments.
     */
    private void onDeleteClicked(View view) {
        presenter.deletePackage(packageId);
    }

    /**
     * Use this rather than the constructor, so the id survives re-creation through the arguments
     * bundle.
     */
    public static DeletePackageFragment newInstance(String packageId) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_PACKAGE_ID, packageId);
        DeletePackageFragment fragment = new DeletePackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void errorMessage(int textId) {
        mainView.failedMessage(textId);
    }

    @Override
    public void finishLoad() {
        // Undoes startLoad so the user can try the delete again after a failure.
        progressBar.setVisibility(View.GONE);
        buttonDeletePackage.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainView) {
            mainView = (MainView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without arguments keeps packageId null, which onViewCreated checks.
        if (getArguments() != null) {
            packageId = getArguments().getString(BUNDLE_PACKAGE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delete_parcel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // With no id there is nothing to delete, so the screen removes itself.
        if (packageId == null) {
            getFragmentManager().popBackStack();
        }
        // Listeners are set only after ButterKnife.bind, because the view fields are null until
        // then.
        imgBtnBack.setOnClickListener(this::onBackClicked);
        buttonDeletePackage.setOnClickListener(this::onDeleteClicked);
    }

    @Override
    public void startLoad() {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling the button while the request runs stops a second tap from sending another
        // delete.
        buttonDeletePackage.setEnabled(false);
    }

    @Override
    public void successLoad() {
        // Closes this screen first, then asks the host to show the confirmation text.
        getFragmentManager().popBackStack();
        mainView.showSnackbarMessage(getString(R.string.title_package_del));
    }
}
