package tat.mukhutdinov.musicmanagement.albumstop.ui;

import a.e.b.h;
import a.e.b.l;
import a.e.b.m;
import a.e_2;
import a.f_2;
import a.r;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.ViewIds;
import tat.mukhutdinov.musicmanagement.albumstop.ui.adapter.AlbumsAdapter;
import tat.mukhutdinov.musicmanagement.albumstop.ui.adapter.AlbumsDiffCallback;
import tat.mukhutdinov.musicmanagement.databinding.StopAlbumsBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.UiExtensionsKt;

public final class AlbumsTopFragment extends BaseBindingFragment<AlbumsTopView, StopAlbumsBinding> {
    /**
     * Descriptors for the two delegated properties, viewModel first, then args.
     */
    static final a.g.e[] delegatedProperties = {(a.g.e) m.a(new l(m.a(AlbumsTopFragment.class), "viewModel",
            "getViewModel()Ltat/mukhutdinov/musicmanagement/albumstop/ui/AlbumsTopViewModel;")),
            (a.g.e) m.a(new l(m.a(AlbumsTopFragment.class), "args",
                    "getArgs()Ltat/mukhutdinov/musicmanagement/albumstop/ui/AlbumsTopFragmentArgs;"))};
    private HashMap viewCache4;
    private final e_2 viewModelLazy;
    private final int layoutId;
    private final androidx.navigation.d_2 navArgs$delegate;

    public AlbumsTopFragment() {
        // Supplies the fragment arguments as view model parameters
        final a.e.a.a_2<org.koin.a.g.a_2> parameters = (a.e.a.a_2) new a.e.a.a_2() {
            @Override
            public final Object invoke() {
                // Runs only when the view model is first requested, so the arguments are read at
                // that point, not in the constructor.
                return org.koin.a.g.b_2.a(getArgs3(AlbumsTopFragment.this));
            }
        };
        // Built lazily on first access, with this fragment as owner and the fragment arguments as
        // parameters.
        this.viewModelLazy = f_2.a((a.e.a.a_2) new a.e.a.a_2() {
            @Override
            public final Object invoke() {
                return org.koin.android.b.b.a.a_2.a((androidx.lifecycle.l) AlbumsTopFragment.this,
                        m.a(AlbumsTopViewModel.class), (org.koin.a.h.a_2) null, parameters);
            }
        });
        this.layoutId = R.layout.albums_top;

        this.navArgs$delegate = new androidx.navigation.d_2<>(m.a(AlbumsTopFragmentArgs.class), (a.e.a.a_2) (new a.e.a.a_2() {
            @Override
            public final Object invoke() {
                // Missing arguments raise IllegalStateException; rethrow lets any throwable pass
                // out of invoke unchecked.
                try {
                    Bundle result = AlbumsTopFragment.this.l();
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


    /**
     * Every call returns the same lazily built view model.
     */
    private AlbumsTopViewModel2 getViewModelImpl() {
        return (AlbumsTopViewModel2) this.viewModelLazy.a();
    }

    @Override
    public final BindingModelProvider<AlbumsTopView> getModelProvider() {
        return (BindingModelProvider) getViewModelImpl();
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        h.b(view, "view");
        super.a(view, savedInstanceState);
        // A new adapter is made each time the view is created, bound to the view model's model.
        final AlbumsAdapter adapter = new AlbumsAdapter(getViewModelImpl().getModel());
        RecyclerView albumsView = (RecyclerView) this.getCachedView(ViewIds.Id.albums);
        h.a(albumsView, "albums");
        albumsView.setAdapter((RecyclerView.a_2) adapter);
        RecyclerView albumsLayoutView = (RecyclerView) this.getCachedView(ViewIds.Id.albums);
        h.a(albumsLayoutView, "albums");
        albumsLayoutView.setLayoutManager((RecyclerView.i) (new LinearLayoutManager()));
        ((RecyclerView) this.getCachedView(ViewIds.Id.albums)).setHasFixedSize(true);
        LiveData albums = (LiveData) this.getViewModelImpl().getAlbums();
        androidx.lifecycle.l lifecycleOwner = this.h();
        h.a(lifecycleOwner, "viewLifecycleOwner");
        a.e.a.b_2 albumsObserver = (a.e.a.b_2) (new a.e.a.b_2() {
            @Override
            public final Object a(Object value) {
                List newAlbums = (List) value;
                h.b(newAlbums, "it");
                // The diff must be taken against the old list before it is replaced; clearing
                // first would diff against an empty list.
                g.b_2 diffResult = g.a((g.a_2) (new AlbumsDiffCallback(adapter.items, newAlbums)));
                h.a(diffResult, "DiffUtil.calculateDiff(albumDiffUtilCallback)");
                adapter.items.clear();
                adapter.items.addAll((Collection) newAlbums);
                // Dispatched after the swap so the adapter already holds the new items when
                // notified.
                diffResult.a((RecyclerView.a_2) adapter);
                return r.a;
            }
        });
        a.e.a.b_2 loadingObserver = (a.e.a.b_2) (new a.e.a.b_2() {
            @Override
            public Object a(Object value) {
                this.invoke(((Boolean) value).booleanValue());
                return r.a;
            }

            public final void invoke(boolean isLoading) {
                if (isLoading) {
                    ((ContentLoadingProgressBar) AlbumsTopFragment.this.getCachedView(ViewIds.Id.loading)).b();
                } else {
                    ((ContentLoadingProgressBar) AlbumsTopFragment.this.getCachedView(ViewIds.Id.loading)).a();
                }

            }
        });
        UiExtensionsKt.observeViewState(albums, lifecycleOwner, albumsObserver,
                (a.e.a.b_2) (new a.e.a.b_2() {
                    @Override
                    public final Object a(Object value) {
                        Throwable error = (Throwable) value;
                        h.b(error, "it");
                        // The error shows as a toast only while a context is present; with none it
                        // is dropped.
                        Context context = AlbumsTopFragment.this.m();
                        if (context != null) {
                            String localizedMessage = error.getLocalizedMessage();
                            h.a(localizedMessage, "it.localizedMessage");
                            UiExtensionsKt.makeToast(context, localizedMessage);
                        }

                        return r.a;
                    }
                }), loadingObserver);
        // A finish event navigates up; a navigation event moves to the emitted destination.
        this.getViewModelImpl().getFinishEvent().a(this.h(), (s) (new s() {
            @Override
            public final void a(Object it) {
                AlbumsTopFragment.this.navigateUp();
            }
        }));
        this.getViewModelImpl().getNavigation().a(this.h(), (s) (new s() {
            @Override
            public final void a(Object it) {
                androidx.navigation.l destination = (androidx.navigation.l) it;
                AlbumsTopFragment fragment = AlbumsTopFragment.this;
                h.a(destination, "it");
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
        HashMap cache = this.viewCache4;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up views of the fragment's root view once and keeps them by id.
    @Override
    public final View getCachedView(int viewId) {
        if (viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }

        View view = (View) this.viewCache4.get(viewId);
        // A null result is stored too, but it reads as a miss, so the next call searches again.
        if (view == null) {
            View rootView = this.t();
            // Without a root view nothing is cached and null is returned.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache4.put(viewId, view);
        }

        return view;
    }

    @Override
    public final void g() {
        super.g();
        // Cleared after super.g() so later lookups search the current root view, not views kept
        // from before.
        this.clearViewCache();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the return
        // type only allows writing throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Goes through navArgs$delegate; a fragment with null arguments throws IllegalStateException
     * from the supplier set in the constructor.
     */
    public static final AlbumsTopFragmentArgs getArgs3(AlbumsTopFragment fragment) {
        Object args = ((e_2) fragment.navArgs$delegate).a();
        return (AlbumsTopFragmentArgs) args;
    }
}
