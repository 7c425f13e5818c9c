/*
 * Shows the user's cabinet screen: the user's name, an avatar, a notification icon, help and
 * rate-us entries, and an ad banner. onViewCreated binds the views, then asks CabinetPresenter to
 * load user info and check featuring. The presenter answers through the CabinetView callbacks
 * here, such as setUserName, loadUserPic and setCountReadNotification. Clicks only forward to
 * presenter methods. The presenter drives navigation back through openDialogFragment,
 * openFragmentWithStack or deepLink, and deepLink is passed on to the hosting MainView captured in
 * onAttach.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.CircleTransform;
import com.prinotix.parcel.common.featuring.Featuring;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.presentation.presenter.CabinetPresenter;
import com.prinotix.parcel.presentation.view.CabinetView;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.ui.adapter.FeaturingSlideAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.squareup.picasso.Picasso;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.List;

public class CabinetFragment extends MvpAppCompatFragment implements CabinetView,
        FeaturingSlideAdapter.ISlide {

    /**
     * Also used as the back-stack entry name in openFragmentWithStack.
     */
    public final static String TAG = "CabinetFragment.TAG";

    @BindView(R.id.imgUserSettings)
    ImageButton imgUserSettings;
    @BindView(R.id.imgUserNotification)
    ImageButton imgUserNotification;
    @BindView(R.id.titleUser)
    TextView titleUser;
    @BindView(R.id.imageUserPic)
    ImageView imageUserPic;
    @BindView(R.id.linearHelp)
    LinearLayout linearHelp;
    @BindView(R.id.linearRateUs)
    LinearLayout linearRateUs;
    @BindView(R.id.adfox_cabinet)
    NativeBannerView banner;

    /**
     * Filled in by CabinetFragment$$PresentersBinder in this package, which writes the field
     * directly.
     */
    @InjectPresenter
    CabinetPresenter presenter;

    /**
     * Set only when the host context implements MainView; otherwise it stays null, and deepLink
     * depends on it having been set.
     */
    private MainView mainView;

    public CabinetFragment() {
        // Required empty public constructor
    }

    private void onUserSettingsClick(View view) {
        presenter.openUserSettings();
    }

    private void onUserNotificationsClick(View view) {
        presenter.openUserNotifications();
    }

    private void onRateUsClick(View view) {
        presenter.openRateUs();
    }

    private void onHelpClick(View view) {
        presenter.openHelp();
    }


    /**
     * The arguments Bundle is empty; the fragment carries no parameters.
     */
    public static CabinetFragment newInstance() {
        Bundle args = new Bundle();
        CabinetFragment fragment = new CabinetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void deepLink(DeepLinkInfoModel deepLinkInfoModel) {
        mainView.openDeepLink(deepLinkInfoModel);
    }

    @Override
    public void loadUserPic(String url) {
        // Picasso loads the image asynchronously and runs it through CircleTransform before
        // placing it in imageUserPic, so the view must already be bound when this is called.
        Picasso.get()
                .load(url)
                .transform(new CircleTransform())
                .into(imageUserPic);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainView) {
            mainView = (MainView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cabinet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the listeners below and the presenter's callbacks
        // write into the bound view fields, which are null until this runs.
        ButterKnife.bind(this, view);
        presenter.loadUserInfo();
        imgUserSettings.setOnClickListener(clicked -> onUserSettingsClick(clicked));
        imgUserNotification.setOnClickListener(clicked -> onUserNotificationsClick(clicked));
        linearRateUs.setOnClickListener(clicked -> onRateUsClick(clicked));
        linearHelp.setOnClickListener(clicked -> onHelpClick(clicked));
        //Init Featuring
        Featuring.setFeaturingBanner(banner);
        // The banner view is handed to Featuring before the presenter is asked to check featuring.
        presenter.checkFeaturing();
    }

    @Override
    public void setUserName(String userName) {
        titleUser.setText(userName);
    }

    @Override
    public void openDialogFragment(DialogFragment dialogFragment, String tag) {
        // Shown with the manager this fragment belongs to, so the dialog is attached to the host
        // rather than nested as a child of this fragment.
        dialogFragment.show(getFragmentManager(), tag);
    }

    @Override
    public void openFragmentWithStack(Fragment fragment, String tag) {
        // Replaces whatever sits in R.id.container. The four animations are enter and exit, plus
        // the reverse pair played when the back stack pops. The transaction is recorded under
        // CabinetFragment.TAG, so pressing back returns to this screen.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(CabinetFragment.TAG)
                .commit();
    }

    @Override
    public void setCountReadNotification(int count) {
        // Any positive count picks the highlighted icon; for example, 3 shows ic_user_notif_new,
        // while 0 or a negative count shows ic_user_notif.
        if (count > 0) {
            imgUserNotification.setImageResource(R.drawable.ic_user_notif_new);
        } else {
            imgUserNotification.setImageResource(R.drawable.ic_user_notif);
        }
    }

    @Override
    public void createFeaturing(List<FeaturingItemModel> list, int colorPageNumber) {
        //not used
    }

    @Override
    public void onClickItem(FeaturingItemModel item) {
        //not used
    }
}
