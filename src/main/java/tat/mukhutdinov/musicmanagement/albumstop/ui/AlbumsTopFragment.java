/*
 * Shows a list of albums in a RecyclerView, driven by a view model that receives the Artist from
 * the navigation arguments. Both the view model and the arguments are resolved lazily on first
 * use: Koin builds the view model with the parsed arguments as its parameters. onViewCreated wires
 * up the adapter, then observes with the view lifecycle owner: album data with an error and a
 * loading callback, a finish event that navigates up, and navigation directions. Views are found
 * through a per-fragment id cache that onDestroyView empties.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.ViewIds;
import tat.mukhutdinov.musicmanagement.albumstop.ui.adapter.AlbumsAdapter;
import tat.mukhutdinov.musicmanagement.albumstop.ui.adapter.AlbumDiffCallback;
import tat.mukhutdinov.musicmanagement.databinding.StopAlbumsBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.UiExtensionsKt;

public final class AlbumsTopFragment extends BaseBindingFragment<AlbumsTopView, StopAlbumsBinding> {
    /**
     * Reflection handles for the two delegated properties, viewModel and args.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumsTopFragment.class), "viewModel",
            "getViewModel()Ltat/mukhutdinov/musicmanagement/albumstop/ui/AlbumsTopViewModel;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumsTopFragment.class), "args",
                    "getArgs()Ltat/mukhutdinov/musicmanagement/albumstop/ui/AlbumsTopFragmentArgs;"))};
    /**
     * Maps a view id to the view found under the root view; created on the first lookup and
     * emptied when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Koin is only asked on the first getValue, so the view model, and with it the argument
     * parsing, is created when first used rather than at construction.
     */
    private final Lazy viewModelLazy;
    private final int layoutId;
    private final NavArgsLazy navArgs$delegate;

    public AlbumsTopFragment() {
        // Supplies the fragment arguments as view model parameters
        final Function0<DefinitionParameters> parameters = (Function0) new Function0() {
            @Override
            public final Object invoke() {
                // Runs when Koin builds the view model, so missing arguments surface at that
                // moment as the IllegalStateException thrown below.
                return DefinitionParametersKt.parametersOf(getArgs(AlbumsTopFragment.this));
            }
        };
        this.viewModelLazy = LazyKt.lazy((Function0) new Function0() {
            @Override
            public final Object invoke() {
                // Requested for this fragment with no qualifier and the class registered in
                // ModuleDefinition, so the lookup matches that definition.
                return LifecycleOwnerExtKt.getViewModel((LifecycleOwner) AlbumsTopFragment.this,
                        Reflection.getOrCreateKotlinClass(AlbumsTopLifecycleAwareViewModel.class), (Qualifier) null, parameters);
            }
        });
        this.layoutId = R.layout.albums_top;

        // On first access, NavArgsLazy builds AlbumsTopFragmentArgs from the bundle that this
        // function supplies, then keeps the result.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlbumsTopFragmentArgs.class), (Function0) (new Function0() {
            @Override
            public final Object invoke() {
                // Any throwable, including the IllegalStateException for null arguments, reaches
                // the caller unchanged through rethrow.
                try {
                    Bundle result = AlbumsTopFragment.this.getArguments();
                    if (result == null) {
                        throw (Throwable) (new IllegalStateException("Fragment " + String.valueOf(AlbumsTopFragment.this) + " has null arguments"));
                    } else {
                        return result;
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        }));
    }


    private AlbumsTopViewModel getViewModelImpl() {
        // The first call triggers the lazy Koin lookup; later calls return the same instance.
        return (AlbumsTopViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BindingModelProvider<AlbumsTopView> getModelProvider() {
        return (BindingModelProvider) getViewModelImpl();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter's albums list is filled and replaced in place by the albums observer below.
        final AlbumsAdapter adapter = new AlbumsAdapter(getViewModelImpl().getModel());
        RecyclerView albumsView = (RecyclerView) this.getCachedView(ViewIds.Id.albums);
        Intrinsics.checkExpressionValueIsNotNull(albumsView, "albums");
        albumsView.setAdapter((RecyclerView.Adapter) adapter);
        // This second lookup of the same id is served from viewCache without searching again.
        RecyclerView albumsLayoutView = (RecyclerView) this.getCachedView(ViewIds.Id.albums);
        Intrinsics.checkExpressionValueIsNotNull(albumsLayoutView, "albums");
        // Vertical list layout; the following setHasFixedSize tells RecyclerView that content
        // changes do not alter the list's own size.
        albumsLayoutView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(view.getContext())));
        ((RecyclerView) this.getCachedView(ViewIds.Id.albums)).setHasFixedSize(true);
        // The raw LiveData goes to observeViewState together with one callback each for data,
        // errors and loading.
        LiveData albums = (LiveData) this.getViewModelImpl().getAlbums();
        // Using the view's lifecycle rather than the fragment's means LiveData drops these
        // observers when the view is destroyed, so a recreated view does not stack duplicates.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
        Function1 albumsObserver = (Function1) (new Function1() {
            @Override
            public final Object invoke(Object value) {
                List newAlbums = (List) value;
                Intrinsics.checkParameterIsNotNull(newAlbums, "it");
                // The diff is computed synchronously against the adapter's current list, so it
                // must finish before that list is cleared on the next lines; clearing first would
                // leave nothing to compare against.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback) (new AlbumDiffCallback(adapter.albums, newAlbums)));
                Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(albumDiffUtilCallback)");
                // The list is replaced in place because the adapter holds this same list object.
                adapter.albums.clear();
                adapter.albums.addAll((Collection) newAlbums);
                // Sends only the computed inserts, removals, moves and changes to the adapter
                // instead of a full refresh.
                diffResult.dispatchUpdatesTo((RecyclerView.Adapter) adapter);
                return Unit.INSTANCE;
            }
        });
        Function1 loadingObserver = (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                // The generic entry point unboxes the Boolean and forwards to the typed overload
                // below.
                this.invoke(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean isLoading) {
                // ContentLoadingProgressBar's show and hide may delay appearing or disappearing,
                // so brief loads do not flicker.
                if (isLoading) {
                    ((ContentLoadingProgressBar) AlbumsTopFragment.this.getCachedView(ViewIds.Id.loading)).show();
                } else {
                    ((ContentLoadingProgressBar) AlbumsTopFragment.this.getCachedView(ViewIds.Id.loading)).hide();
                }

            }
        });
        UiExtensionsKt.observeViewState(albums, lifecycleOwner, albumsObserver,
                (Function1) (new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        Throwable error = (Throwable) value;
                        Intrinsics.checkParameterIsNotNull(error, "it");
                        Context context = AlbumsTopFragment.this.getContext();
                        // getContext is null once the fragment is detached; the error is then
                        // dropped without a toast.
                        if (context != null) {
                            // An error without a message is shown by its own text instead.
                            String localizedMessage = error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString();
                            UiExtensionsKt.makeToast(context, localizedMessage);
                        }

                        return Unit.INSTANCE;
                    }
                }), loadingObserver);
        // The event's value is ignored; any emission navigates up.
        this.getViewModelImpl().getFinishEvent().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object it) {
                AlbumsTopFragment.this.navigateUp();
            }
        }));
        // Each emitted NavDirections triggers one navigation.
        this.getViewModelImpl().getNavigation().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {
            @Override
            public final void onChanged(Object it) {
                NavDirections destination = (NavDirections) it;
                AlbumsTopFragment fragment = AlbumsTopFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(destination, "it");
                fragment.navigate(destination);
            }
        }));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }


    @Override
    public final void clearViewCache() {
        // Does nothing if no lookup has created the cache yet.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up views of the fragment's root view once and keeps them by id.
    @Override
    public final View getCachedView(int viewId) {
        // Created on demand, so the cache also exists again after onDestroyView has only cleared
        // it.
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed view ids.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            // Before the view exists or after it is gone this returns null without caching, so a
            // later call searches again.
            if (rootView == null) {
                return null;
            }

            // A null result is stored too, but because get then returns null, the next call simply
            // searches again.
            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView() so later lookups search the current root view, not
        // views kept from before.
        this.clearViewCache();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown as it is;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final AlbumsTopFragmentArgs getArgs(AlbumsTopFragment fragment) {
        // The first call parses the bundle; later calls return the cached args.
        Object args = ((Lazy) fragment.navArgs$delegate).getValue();
        return (AlbumsTopFragmentArgs) args;
    }
}
