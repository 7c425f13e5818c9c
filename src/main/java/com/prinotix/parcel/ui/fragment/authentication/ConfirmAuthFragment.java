/*
 * Shows the outcome screen of an account confirmation in one of three states, selected through
 * ConfirmView callbacks. onViewCreated hands the type string from the arguments to
 * ConfirmPresenter. The callbacks then set texts and wire buttonGo in one of two ways. It either
 * logs in through the host's ConfirmSocial, using the email, provider and token or a
 * ConfirmPasswordResponse stored by newInstance, or it pops the back stack. Which newInstance
 * overload built the fragment decides which argument keys hold values, so a callback reading a key
 * that overload did not set gets null.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.presentation.presenter.ConfirmPresenter;
import com.prinotix.parcel.presentation.view.ConfirmView;
import com.prinotix.parcel.ui.inteface.ConfirmSocial;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class ConfirmAuthFragment extends MvpAppCompatFragment implements ConfirmView {

    public static final String TAG = "ConfirmAuthFragment.TAG";
    /**
     * Argument keys. Each newInstance overload writes only some of them, and the ConfirmView
     * callbacks read them back.
     */
    private static final String BUNDLE_EMAIL = "ConfirmAuthFragment.BUNDLE_EMAIL";
    private static final String BUNDLE_TYPE = "ConfirmAuthFragment.BUNDLE_TYPE";
    private static final String BUNDLE_PROVIDER = "ConfirmAuthFragment.BUNDLE_PROVIDER";
    private static final String BUNDLE_TOKEN = "ConfirmAuthFragment.BUNDLE_TOKEN";
    private static final String BUNDLE_AUTH_NEW_MAIL = "ConfirmAuthFragment.BUNDLE_AUTH_NEW_MAIL";

    /**
     * ButterKnife fills these package-visible view fields through ConfirmAuthFragment_ViewBinding;
     * they are null until onViewCreated binds them.
     */
    @BindView(R.id.titleMessage)
    TextView titleMessage;
    @BindView(R.id.title_confirm)
    TextView title_confirm;
    @BindView(R.id.buttonGo)
    Button buttonGo;
    @InjectPresenter
    ConfirmPresenter confirmPresenter;

    @BindView(R.id.imageLvl)
    ImageView imageLvl;

    public static final String EMAIL = "ConfirmAuthFragment.EMAIL";
    public static final String AUTH = "ConfirmAuthFragment.AUTH";
    public static final String AUTH_NEW_MAIL = "ConfirmAuthFragment.AUTH_NEW_MAIL";

    private ConfirmSocial mConfirmSocial;

    /**
     * Email-only form: provider, token and the response key stay unset, so they read back as null.
     */
    public static ConfirmAuthFragment newInstance(String email, String type) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_EMAIL, email);
        args.putString(BUNDLE_TYPE, type);
        ConfirmAuthFragment fragment = new ConfirmAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Social-network form: stores everything onSocialLoginConfirmClick later hands to
     * ConfirmSocial.loginWithSocial.
     */
    public static ConfirmAuthFragment newInstance(String email, String provider, String token, String type) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_EMAIL, email);
        args.putString(BUNDLE_PROVIDER, provider);
        args.putString(BUNDLE_TOKEN, token);
        args.putString(BUNDLE_TYPE, type);
        ConfirmAuthFragment fragment = new ConfirmAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Compiles only because ConfirmPasswordResponse is Serializable. setSuccessConfirmNewMail
     * reads the value back with a cast.
     */
    public static ConfirmAuthFragment newInstance(ConfirmPasswordResponse confirmPasswordResponse, String type) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_AUTH_NEW_MAIL, confirmPasswordResponse);
        args.putString(BUNDLE_TYPE, type);
        ConfirmAuthFragment fragment = new ConfirmAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view parameter only lets the click lambdas pass the clicked view along; the login call
     * does not use it.
     */
    private void onSocialLoginConfirmClick(String email, String provider, String token, View view) {
        mConfirmSocial.loginWithSocial(email, provider, token);
    }

    private void onNewMailConfirmClick(ConfirmPasswordResponse confirmPasswordResponse, View view) {
        mConfirmSocial.loginWithSocial(confirmPasswordResponse);
    }

    /**
     * popBackStack is asynchronous and removes the top back-stack entry, returning to whichever
     * screen added it.
     */
    private void onBackClick(View view) {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // As in AuthFragment, a host without ConfirmSocial leaves mConfirmSocial unset instead of
        // failing on a cast.
        if (context instanceof ConfirmSocial) {
            mConfirmSocial = (ConfirmSocial) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter receives the type, so callbacks that write to
        // titleMessage, title_confirm or buttonGo find them set.
        ButterKnife.bind(this, view);

        //noinspection ConstantConditions
        String type = getArguments().getString(BUNDLE_TYPE);
        // Every overload writes BUNDLE_TYPE, though the stored value itself may be null.
        confirmPresenter.setType(type);
    }

    @Override
    public void setSuccessConfirm() {
        //Positive Confirm
        title_confirm.setText(R.string.title_account_cofirm);
        titleMessage.setText(R.string.text_account_cofirm);
        buttonGo.setText(R.string.btn_open_mrgabonus);

        //noinspection ConstantConditions
        String email = getArguments().getString(BUNDLE_EMAIL);
        // Provider and token are null when the two-argument overload built the fragment. All three
        // values are captured in the lambda as they are now.
        String provider = getArguments().getString(BUNDLE_PROVIDER);
        String token = getArguments().getString(BUNDLE_TOKEN);
        buttonGo.setOnClickListener((view) -> {
            onSocialLoginConfirmClick(email, provider, token, view);
        });
    }

    @Override
    public void setSuccessConfirmNewMail() {
        //Positive Confirm
        title_confirm.setText(R.string.title_account_cofirm);
        titleMessage.setText(R.string.text_account_cofirm);
        buttonGo.setText(R.string.btn_open_mrgabonus);

        //noinspection ConstantConditions
        ConfirmPasswordResponse response = (ConfirmPasswordResponse) getArguments().getSerializable(BUNDLE_AUTH_NEW_MAIL);
        buttonGo.setOnClickListener((view) -> {
            onNewMailConfirmClick(response, view);
        });
    }

    @Override
    public void setSuccessEmail() {
        //Confirm by email
        //noinspection ConstantConditions
        String email = getArguments().getString(BUNDLE_EMAIL);
        // Fills the format string with the stored email. This state changes only titleMessage, so
        // title_confirm and the button label keep their layout values.
        titleMessage.setText(String.format(getString(R.string.title_we_contact_with_you), email));
        buttonGo.setOnClickListener((view) -> {
            onBackClick(view);
        });
    }
}
