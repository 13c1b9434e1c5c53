/*
 * Keeps the search screen in step with its view model in both directions. The title LiveData is
 * written into the search field, and edits in the field are copied back into title. The loading
 * LiveData sets the empty text's visibility, and clear-button clicks reach the view model through
 * onItemClick. Dirty bits are 0x1 for a title change, 0x2 for a loading change, 0x4 for a replaced
 * view model and 0x8 for a full pass. Setters and LiveData callbacks only set bits and request a
 * rebind, and executeBindings() reads and clears them together.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;
import tat.mukhutdinov.musicmanagement.binding.callback.PositionClickListener;

public final class ArtistSearchFragmentBindingImpl extends ArtistSearchFragmentBinding implements PositionClickListener.ItemClickListener {

    // Views that are included in this layout.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View sub-element ids.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with plain ids are mapped by id into slots 4 and 5, which the private constructor
        // casts to RecyclerView and ContentLoadingProgressBar; with the root at 0 this gives six
        // slots in all.
        sViewsWithIds.put(R.id.artists, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private final View.OnClickListener clickListener;

    // Pushes the text typed into the search field back into the view model
    private androidx.databinding.InverseBindingListener searchCallback = new androidx.databinding.InverseBindingListener() {
        // This runs through the watcher added to searchInput in executeBindings(). It copies the field text into
        // the view model's title. It does nothing while the view model or its title is null.
        @Override
        public final void onChange() {
            String queryString = ArtistSearchFragmentBindingImpl.this.searchInput.getText().toString();
            ArtistSearchViewModelBinding viewModel = ArtistSearchFragmentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> title = viewModel.getTitle();

                boolean titleJavaLangObjectNull = (title) != (null);
                if (titleJavaLangObjectNull) {
                    title.setValue(queryString);
                }
            }
        }
    };

    // Used for BR change notification
    private long dirtyFlags = -1L;

    public ArtistSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArtistSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (ContentLoadingProgressBar) bindings[5]
                , (TextInputEditText) bindings[1]
                , (ImageButton) bindings[2]
        );
        this.emptyText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Bit 0x8 marks the first pass, so the next executeBindings() binds every value and wires the listeners.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // requestRebind() schedules executeBindings() for later rather than running it now, so
        // several changes in a row are bound in one pass.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The position is ignored. A click on clearButton goes to onSearchClicked, and it is dropped
     * when no view model is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ArtistSearchViewModelBinding viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchClicked(view);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any variable is cast to ArtistSearchViewModelBinding,
        // and one of another type throws ClassCastException.
        this.viewModel = (ArtistSearchViewModelBinding) variable;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so the next pass re-reads title and loading from
            // the new view model and moves both LiveData observers to it. The watcher and click
            // listener are left as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration() in
        // executeBindings(): 0 is title and 1 is loading. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery(fieldId);
            case 1 :
                return onChangeLoading(fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeQuery(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 stands for the whole value, which is how a LiveData change
                    // arrives. Example: title.setValue sets 0x1, and the next pass re-reads title
                    // because 0x1 & 0xd is nonzero, then calls setText.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that lands mid-pass raises a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArtistSearchViewModelBinding viewModel = this.viewModel;
        int loadingViewVISIBLEViewGONE = 0;
        TextWatcher searchWatcher = null;
        String viewModelQueryGetValue;

        // 0xf is any of the four bits. The work below splits by 0xd (title, view model, full pass)
        // and 0xe (loading, view model, full pass).
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> viewModelQuery;
                if (viewModel != null) {
                    viewModelQuery = viewModel.getTitle();
                } else {
                    viewModelQuery = null;
                }
                // Moves observer slot 0 to the current title LiveData, or drops it when there is
                // none, so later title changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelQuery);
                if (viewModelQuery != null) {
                    viewModelQueryGetValue = viewModelQuery.getValue();
                } else {
                    viewModelQueryGetValue = null;
                }
            } else {
                viewModelQueryGetValue = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = null;
                }
                // Same for slot 1 and the loading LiveData.
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean viewModelLoadingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    if (viewModelLoadingBooleanTrue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The visibility starts at 0, which is View.VISIBLE. Example: loading true keeps
                // 0, while false or null gives View.GONE.
                if (!viewModelLoadingBooleanTrue) {
                    loadingViewVISIBLEViewGONE = View.GONE;
                }
            }
        } else {
            viewModelQueryGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.emptyText.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // setText leaves the field as is when its contents already match, which stops the loop
            // of field edit, title update, title callback and setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
        // Listeners are wired only on a full pass (0x8), so replacing the view model does not
        // rebuild the watcher; the callback reads this.viewModel on each change anyway.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextView searchView = this.searchInput;
            androidx.databinding.InverseBindingListener searchCallback = this.searchCallback;
            if (searchCallback != null) {
                // The same watcher TextViewBindingAdapter.setTextWatcher makes: each text change
                // reaches the callback.
                searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Fires on every keystroke, and also for the change made by setText above
                        // when the title differs from the field.
                        searchCallback.onChange();
                    }

                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                    }
                };
            }
            // Replace any text watcher registered by a previous binding pass
            TextWatcher previousWatcher = androidx.databinding.adapters.ListenerUtil.trackListener(searchView, searchWatcher,
                    androidx.databinding.library.baseAdapters.R.id.textWatcher);
            if (previousWatcher != null) {
                searchView.removeTextChangedListener(previousWatcher);
            }
            if (searchWatcher != null) {
                searchView.addTextChangedListener(searchWatcher);
            }
            // Installed on full passes only; onItemClick reads the view model at click time.
            this.clearButton.setOnClickListener(clickListener);
        }
    }
}
