/*
 * Maps the home layout's views into the base class fields and binds no values. Each view is found
 * by its id, and the presenter is stored when set. A binding pass just clears the dirty bit, so
 * hasPendingBindings() turns false after the first pass and stays false until invalidateAll().
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.home.ui.HomeContract;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {

    // Views that are included in this layout.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View sub-element ids.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child view is looked up by id. The slot numbers must match the indices the private
        // constructor casts, so nestedScroll is slot 6 and toolbar slot 4 regardless of parameter
        // order.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    // views
    private final CoordinatorLayout rootLayout;

    // Used for BR change notification
    private long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the CoordinatorLayout root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ImageView) bindings[3]
                , (NestedScrollView) bindings[6]
                , (ViewPager) bindings[7]
                , (TabLayout) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 marks the first pass, and executeBindings() only clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Setting 0x2 again makes hasPendingBindings() true until the scheduled pass clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is cast to HomeContract whatever its id. Nothing is marked dirty and no
        // pass is requested, since executeBindings() reads no variable.
        this.presenter = (HomeContract) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
