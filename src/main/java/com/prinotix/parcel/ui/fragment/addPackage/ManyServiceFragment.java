/*
 * Screen listing several carrier services for one parcel, so the user can pick one. The services
 * arrive serialized in the fragment arguments. The presenter triggers init to fill the
 * RecyclerView. Picking an item pops this screen and hands the service code back to the
 * AddPackageFragment found under its tag, which then repeats its search.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.DividerItem;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.presentation.presenter.ManyServicePresenter;
import com.prinotix.parcel.presentation.view.ManyServiceView;
import com.prinotix.parcel.ui.adapter.ManyServicesAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.io.Serializable;
import java.util.List;

public class ManyServiceFragment extends MvpAppCompatFragment implements ManyServiceView, ManyServicesAdapter.ManyServicesInterface {
    public static final String TAG = "ManyServiceFragment.TAG";
    /**
     * Argument key for the serialized service list read back in onCreate.
     */
    public final static String BUNDLE_SERVICES = "ManyServiceFragment.BUNDLE_SERVICES";
    
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    
    @InjectPresenter
    ManyServicePresenter presenter;
    
    private List<PackageInfoResponse.Services> mServices;
    
    public static ManyServiceFragment newInstance(List<PackageInfoResponse.Services> services) {
        Bundle args = new Bundle();
        // The list must really be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable(BUNDLE_SERVICES, (Serializable) services);
        ManyServiceFragment fragment = new ManyServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast back to the list type. mServices stays null when there are no
            // arguments.
            mServices = (List<PackageInfoResponse.Services>) getArguments().getSerializable(BUNDLE_SERVICES);
        }
        
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_many_services, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The back arrow only pops the back stack and passes nothing back.
        imgBack.setOnClickListener(this::goBack);
    }
    
    private void goBack(View v) {
        getFragmentManager().popBackStack();
    }
    
    @Override
    public void init() {
        // Called back by the presenter. It needs recycler to be bound already, so it must not run
        // before onViewCreated.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItem());
        // The adapter gets this fragment as its listener, so clicks arrive in onItemService.
        recycler.setAdapter(new ManyServicesAdapter(mServices, this));
    }
    
    @Override
    public void onItemService(PackageInfoResponse.Services services) {
        // Pops this screen first, then looks up the previous screen by tag. If nothing is found
        // under that tag, the selection is dropped without any search.
        getFragmentManager().popBackStack();
        AddPackageFragment fragment = (AddPackageFragment) getFragmentManager().findFragmentByTag(AddPackageFragment.TAG);
        if (fragment != null) {
            fragment.selectService(services.getCode());
        }
    }
}
