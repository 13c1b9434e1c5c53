/*
 * Shows or hides the empty-state text of the saved-albums screen by observing the view model's
 * empty LiveData. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them under the lock, re-registers slot 0 on the current
 * LiveData and sets the visibility. The list itself gets no binding here.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tat.mukhutdinov.musicmanagement.R;

public final class SavedAlbumsBindingImpl extends SavedAlbumsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, so it is found by id at slot 2. Slot 1 is
        // emptyView and slot 0 the root.
        sViewsWithIds.put(R.id.albums, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public SavedAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SavedAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x4 is set only here and in invalidateAll. It lies in the 0x7 mask, so the first
                // pass reads getEmpty() and sets the visibility.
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
        this.viewModel = (tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView) variable;
        synchronized(this) {
            // 0x2 makes the next pass fetch getEmpty() from the new view model and move the slot 0
            // registration to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    // Marks an observed LiveData as changed: 0 is the empty state
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmptyData(fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmptyData(int fieldId) {
        // fieldId 0 means the empty LiveData's value changed, so 0x1 is set. Any other fieldId is
        // reported as not handled.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmptyData = null;
        tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView viewModel = this.viewModel;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean isEmptyDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue = false;

        // 0x7 covers every flag, so any change recomputes the visibility. For example, the empty
        // LiveData changes to true, onFieldChange sets 0x1, and this pass makes emptyView VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEmpty()
                        isEmptyData = viewModel.getEmpty();
                    }
                    // Runs even when isEmptyData is null, so slot 0 always follows the current
                    // view model. A change to the registered LiveData comes back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, isEmptyData);


                    if (isEmptyData != null) {
                        // read viewModel.getEmpty().getValue()
                        isEmptyDataGetValue = isEmptyData.getValue();
                    }


                    // safeUnbox turns a null value into false, so a missing view model, LiveData
                    // or value hides emptyView.
                    androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyDataGetValue);


                    if ((dirtyFlags & 0x7L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyDataGetValue) {
                        viewModelIsEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelIsEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 empty data, 0x2 view model, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
