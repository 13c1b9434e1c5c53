/*
 * Binds the top-albums screen: the subtitle from the view model's title, the empty text's
 * visibility from its loading LiveData, and a click on the action button that calls refresh.
 * Setters and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears them under the lock and updates each view only when its mask matches.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tat.mukhutdinov.musicmanagement.R;

public final class StopAlbumsBindingImpl extends StopAlbumsBinding implements tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions, so they are found by id at slots
        // 4 to 6. Slots 0 to 3 are the root MotionLayout, button, subtitle and empty text.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.albums, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mainLayout;
    // listeners
    private final android.view.View.OnClickListener callback;

    public StopAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StopAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.actionButton.setTag(null);
        this.emptyView.setTag(null);
        this.mainLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener(this, 1);
        synchronized(this) {
                // 0x4 falls in every mask of executeBindings, so the first pass sets the subtitle
                // and visibility and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Stores the layout's view model variable and schedules a rebind
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.viewModel = (tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView) variable;
        synchronized(this) {
            // 0x2 falls in both the 0x6 and 0x7 masks, so the subtitle is read again and slot 0
            // moves to the new view model's loading LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView viewModel = this.viewModel;

        // A click that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    // Marks an observed LiveData as changed: 0 is the loading state
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmptyData(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the LiveData from getLoading(). fieldId 0 means its value changed and sets 0x1,
     * which only the 0x7 visibility section reacts to.
     */
    private boolean onChangeIsEmptyData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmptyData = null;
        tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView viewModel = this.viewModel;
        java.lang.Boolean isEmptyDataGetValueJavaLangObjectNull = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue = false;

        // getTitle() is a plain getter that is not observed, so the subtitle is read again only
        // when the view model is set or on a full rebind. A loading change, 0x1, leaves it alone.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        isEmptyData = viewModel.getLoading();
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model.
                    updateLiveDataRegistration(0, isEmptyData);


                    if (isEmptyData != null) {
                        // read viewModel.loading.getValue()
                        isEmptyDataGetValueJavaLangObjectNull = isEmptyData.getValue();
                    }


                    // safeUnbox turns a null value into false.
                    androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyDataGetValueJavaLangObjectNull);


                    if ((dirtyFlags & 0x7L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // A true loading value makes emptyView VISIBLE. False, null, a missing
                    // LiveData or a missing view model makes it GONE.
                    if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue) {
                        viewModelIsEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelIsEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                    }
        }
        // Only the constructor and invalidateAll set 0x4, so the listener is attached on those
        // passes alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
    }
    // dirty flags: 0x1 loading data, 0x2 view model, 0x4 click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
