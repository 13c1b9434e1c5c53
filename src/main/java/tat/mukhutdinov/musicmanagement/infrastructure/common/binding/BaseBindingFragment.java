/*
 * Base fragment that inflates its layout through data binding and gives the layout a model.
 * onCreateView inflates getLayoutId() and keeps the binding. onViewCreated then ties the binding
 * to the view lifecycle and sets the viewModel variable from getModelProvider(). The navigation
 * helpers and the view cache all work off getView(), and they do nothing or return null when there
 * is no view.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import tat.mukhutdinov.musicmanagement.BR;

import java.util.HashMap;

public abstract class BaseBindingFragment<T extends BindingModel, B extends ViewDataBinding> extends Fragment {
    protected B binding;
    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.binding = (B) dataBinding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the view lifecycle rather than the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The layout must declare a variable named viewModel, or setVariable leaves the model
        // unset.
        binding.setVariable(BR.viewModel, getModelProvider().getModel());
    }

    protected abstract int getLayoutId();

    protected abstract BindingModelProvider<T> getModelProvider();

    public final void navigate(NavDirections action) {
        View view = getView();
        if (view != null) {
            NavController navController = Navigation.findNavController(view);
            if (navController != null) {
                navController.navigate(action);
            }
        }
    }

    public final void navigateUp() {
        View view = getView();
        if (view != null) {
            NavController navController = Navigation.findNavController(view);
            if (navController != null) {
                navController.navigateUp();
            }
        }
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final B getBinding() {
        return binding;
    }

    public View getCachedView(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(resourceId);
        // A failed lookup is stored as null, which this check treats as a miss, so the next call
        // searches the view again.
        if (cachedView == null) {
            View v = getView();
            if (v == null) {
                return null;
            } else {
                cachedView = v.findViewById(resourceId);
                viewCache.put(resourceId, cachedView);
            }
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
