/*
 * Drives the parcel list screen, where the presenter owns the data: item count, view type and the
 * content of each row all come from IListProductsPresenter, and the adapter only inflates layouts
 * and wires clicks. There are three view types: a header with no bound content, a featuring row
 * whose banner is handed to the presenter, and a parcel row the presenter fills through
 * IProductViewHolder. Each parcel row is a SwipeLayout holding update, rename and delete buttons,
 * and the adapter remembers the last row that began opening so that only one stays open. Each
 * action closes that row, reports an event and passes the row position to the presenter.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.featuring.Featuring;
import com.prinotix.parcel.ui.inteface.IListProductsPresenter;
import com.prinotix.parcel.ui.inteface.IProductViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.yandex.metrica.YandexMetrica;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values must match what presenter.getItemViewType returns; onCreateViewHolder treats
     * any value other than TYPE_HEADER and TYPE_FEATURING as a parcel row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FEATURING = 2;
    /**
     * SwipeLayout of the row that most recently started opening, or null before any swipe; it is
     * not reset when that row closes, so closeOpenRow can be called on a row that is already
     * closed.
     */
    private SwipeLayout preswipes = null;

    private IListProductsPresenter presenter;

    public PackageListAdapter(IListProductsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The position handed over is the same adapter position the presenter used for getItemViewType
     * and bindProductListRow.
     */
    private void onPackageClicked(int position, View view) {
        presenter.openPackage(position);
    }

    private void onRefreshClicked(int position, View view) {
        // The swiped row is closed first, so it slides back before the presenter acts on the item.
        closeOpenRow();
        YandexMetrica.reportEvent("parcel_refresh");
        presenter.updateTracking(position);
    }

    private void onDeleteClicked(int position, View view) {
        closeOpenRow();
        YandexMetrica.reportEvent("parcel_delete");
        presenter.deleteTracking(position);
    }

    private void onRenameClicked(int position, View view) {
        closeOpenRow();
        YandexMetrica.reportEvent("parcel_rename");
        presenter.renameTracking(position);
    }

    /**
     * Closes with animation (close(true)); does nothing when no row has started opening yet.
     */
    public void closeOpenRow() {
        if (preswipes != null) {
            preswipes.close(true);
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return presenter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with onViewDetached in onDetachedFromRecyclerView, telling the presenter when
        // this adapter joins or leaves a RecyclerView.
        presenter.onViewAttach();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header holders match neither check, so they get no binding.
        if (holder instanceof PackageViewHolder) {
            PackageViewHolder vhi = (PackageViewHolder) holder;
            holder.itemView.setTag(position);

            // The presenter sets icon, title and status text through the IProductViewHolder
            // methods at the end of this class.
            presenter.bindProductListRow(position, vhi);

            // The lambda keeps the position from bind time; rebinding the holder replaces the
            // listener, so a recycled row reports its new position.
            vhi.linerCardPackage.setOnClickListener(view -> onPackageClicked(position, view));

            vhi.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            // Old listeners are removed first because addSwipeListener adds to a list; without
            // this a recycled row would run one listener per earlier bind and track the wrong
            // state.
            vhi.swipeLayout.removeAllSwipeListener();
            vhi.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Opening a row closes another row opened before it, and this row then becomes
                    // the tracked one.
                    if (preswipes == null || preswipes == layout) {
                        preswipes = layout;
                    } else {
                        preswipes.close(true);
                        preswipes = layout;
                    }
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    // The event is reported only when the row has fully opened, not when the swipe
                    // starts.
                    YandexMetrica.reportEvent("parcel_swipe");
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                }

                @Override
                public void onClose(SwipeLayout layout) {
                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                }
            });

            vhi.buttonUpdate.setOnClickListener(view -> onRefreshClicked(position, view));
            vhi.buttonDelete.setOnClickListener(view -> onDeleteClicked(position, view));
            vhi.buttonRename.setOnClickListener(view -> onRenameClicked(position, view));
        }

        if (holder instanceof VHFeaturing) {
            VHFeaturing vhFeaturing = (VHFeaturing) holder;
            // The presenter fills or updates the banner each time the featuring row is bound.
            presenter.bindFeaturingView(vhFeaturing);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: a view type of 2 inflates featuring_type_slide into a VHFeaturing, while 1 or
        // any unknown value inflates package_list_item into a PackageViewHolder.
        if (viewType == TYPE_HEADER) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.package_list_header, parent, false);

            return new HeaderListPackage(row);
        } else if (viewType == TYPE_FEATURING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.featuring_type_slide, parent, false);
            return new VHFeaturing(view);
        } else {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.package_list_item, parent, false);

            return new PackageViewHolder(row);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        presenter.onViewDetached();
    }

    public class HeaderListPackage extends RecyclerView.ViewHolder {

        public HeaderListPackage(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, unlike the other holders, as it uses nothing from the adapter.
     */
    public static class VHFeaturing extends RecyclerView.ViewHolder {
        @BindView(R.id.adfox_list_banner)
        public NativeBannerView banner;

        VHFeaturing(View view) {
            super(view);
            // Binding has to come first: banner is null until ButterKnife assigns it, and
            // Featuring.setFeaturingBanner receives it right after.
            ButterKnife.bind(this, view);
            Featuring.setFeaturingBanner(banner);
        }
    }

    /**
     * The annotated fields are package-visible so the binding class in this package can assign
     * them.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder implements IProductViewHolder {
        @BindView(R.id.linerCardPackage)
        LinearLayout linerCardPackage;

        @BindView(R.id.iconPackageStatus)
        ImageView iconPackageStatus;

        @BindView(R.id.textNamePackage)
        TextView textNamePackage;

        @BindView(R.id.textStatusPackage)
        TextView textStatusPackage;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        @BindView(R.id.buttonRename)
        LinearLayout buttonRename;

        @BindView(R.id.buttonDelete)
        LinearLayout buttonDelete;

        @BindView(R.id.buttonUpdate)
        LinearLayout buttonUpdate;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setIconStatus(int id) {
            iconPackageStatus.setImageResource(id);
        }

        @Override
        public void setTextStatus(String textStatus) {
            textStatusPackage.setText(textStatus);
        }

        @Override
        public void setTitle(String title) {
            textNamePackage.setText(title);
        }
    }
}
