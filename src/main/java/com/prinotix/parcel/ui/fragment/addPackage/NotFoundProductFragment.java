/*
 * "Not found" screen whose picture, title and description are chosen by the presenter from a type
 * string passed as an argument. After the views are bound, the type goes to presenter.parseType.
 * The presenter answers through changeImage, changeTitle and changeDesc with resource ids. The
 * single button just returns to the previous screen.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter;
import com.prinotix.parcel.presentation.view.NotFoundProductView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class NotFoundProductFragment extends MvpAppCompatFragment implements NotFoundProductView {
    public static final String TAG = "NotFoundProductFragment.TAG";
    /**
     * Private, so the type can only be supplied through newInstance.
     */
    private static final String BUNDLE_TYPE = "NotFoundProductFragment.BUNDLE_TYPE";
    
    @BindView(R.id.imageType)
    ImageView imageType;
    @BindView(R.id.titleType)
    TextView titleType;
    @BindView(R.id.decsType)
    TextView decsType;
    @BindView(R.id.buttonAdd)
    Button buttonAdd;
    
    @InjectPresenter
    NotFoundProductPresenter presenter;
    
    /**
     * Stays null when the fragment has no arguments. It is then passed to parseType as null.
     */
    private String mType;
    
    public static NotFoundProductFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TYPE, type);
        NotFoundProductFragment fragment = new NotFoundProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void changeDesc(int text) {
        // text is a string resource id, not literal text.
        decsType.setText(text);
    }
    
    @Override
    public void changeImage(int resourceId) {
        // resourceId must be a drawable resource. getContext() is used, so this needs the fragment
        // to be attached.
        imageType.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceId));
    }
    
    @Override
    public void changeTitle(int text) {
        titleType.setText(text);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(BUNDLE_TYPE);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_found_product, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, because the presenter's callbacks write into the bound
        // views.
        presenter.parseType(mType);
        // The button only pops the back stack, returning to the previous screen.
        buttonAdd.setOnClickListener(this::goBack);
    }
    
    private void goBack(View v) {
        getFragmentManager().popBackStack();
    }
}
