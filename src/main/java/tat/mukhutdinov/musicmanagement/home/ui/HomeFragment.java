package tat.mukhutdinov.musicmanagement.home.ui;

import a.a.f;
import a.e.b.h;
import a.e.b.l;
import a.e.b.m;
import a.e_2;
import a.f_2;
import a.g.e;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.d_2;
import androidx.fragment.app.j;
import androidx.fragment.app.n;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import tat.mukhutdinov.musicmanagement.ViewIds;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedFragment;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchFragment;
import tat.mukhutdinov.musicmanagement.databinding.HomeFragmentBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;

/**
 * Home screen: a pager of two tabs, saved albums and artist search, above a header image that
 * follows the pager's scrolling.
 */
public final class HomeFragment extends BaseBindingFragment<HomeContract, HomeFragmentBinding> {
    static final e[] delegates = new e[]{(e) m.a(new l(m.a(HomeFragment.class), "viewModel", "getViewModel()Ltat/mukhutdinov/musicmanagement/home/ui/HomeViewModel;"))};
    private final e_2 viewModel = f_2.a((a.e.a.a_2) new ViewModelInitializer(this));

    @Override
    public final BindingModelProvider getModelProvider() {
        // The value behind viewModel is cast to HomeViewModel. ViewModelInitializer asks Koin for
        // HomeViewModelImpl, which implements it.
        return (BindingModelProvider) (HomeViewModel) viewModel.a();
    }

    private final int layoutId;

    public HomeFragment() {
        layoutId = tat.mukhutdinov.musicmanagement.R.layout.home;
    }

    private HashMap viewCache;

    private final Drawable loadDrawable(int res) {
        return androidx.core.a.a_2.a(n(), res);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tab order here fixes page order. The scroll listener below indexes tabList by pager
        // position, so the two must stay aligned.
        HomeTab[] tabs = new HomeTab[2];
        String saved_albums = a(tat.mukhutdinov.musicmanagement.R.string.saved_albums);
        h.a(saved_albums, "getString(R.string.saved_albums)");
        Object fragment0 = new AlbumsSavedFragment();
        Drawable drawable0 = loadDrawable(tat.mukhutdinov.musicmanagement.R.drawable.album);
        tabs[0] = new HomeTab( saved_albums,(d_2) fragment0, drawable0 );
        String artists = a(tat.mukhutdinov.musicmanagement.R.string.artists);
        h.a(artists, "getString(R.string.artists)");
        Object fragment1 = new ArtistSearchFragment();
        Drawable drawable1 = loadDrawable(tat.mukhutdinov.musicmanagement.R.drawable.artist);
        tabs[1] = new HomeTab( artists,(d_2) fragment1, drawable1);
        final List tabList = f.a(tabs);
        j fragmentManager = q();
        h.a(fragmentManager, "childFragmentManager");
        HomeTabsAdapter adapter = new HomeTabsAdapter(fragmentManager, tabList);
        ViewPager pager = (ViewPager) getCachedView(ViewIds.Id.pager);
        h.a(pager, "pager");
        pager.setAdapter((n) adapter);
        TabLayout tabs0 = (TabLayout) getCachedView(ViewIds.Id.tabs);
        ViewPager pager0 = (ViewPager) getCachedView(ViewIds.Id.pager);
        tabs0.setupWithViewPager(pager0);
        // Cross-fades the header image between the icons of the two tabs being scrolled between.
        ((ViewPager) getCachedView(ViewIds.Id.pager)).a((ViewPager.f) new ViewPager.f() {
            private int selectedPosition;
            private float lastPosition;

            @Override
            public final void a(int i) {
            }

            @Override
            public final void a(int position, float range) {
                Drawable fromDrawable = ((HomeTab) tabList.get(position)).icon;
                // A range of 0 means resting on position. Otherwise the pager is between position
                // and position + 1.
                if (range == 0.0F) {
                    ((ImageView) getCachedView(ViewIds.Id.image)).setImageDrawable(fromDrawable);
                } else {
                    // Assumes a non-zero range never arrives on the last tab; otherwise this index
                    // would run past tabList.
                    Drawable toDrawable = ((HomeTab) tabList.get(position + 1)).icon;
                    if (fromDrawable != null) {
                        // The alphas add up to about 255: range 0.25 gives from 191 and to 63.
                        // These are the tabs' own icon drawables, so the alpha stays set on them.
                        fromDrawable.setAlpha((int) ((1F - range) * 255F));
                    }
                    if (toDrawable != null) {
                        toDrawable.setAlpha((int) (range * 255F));
                    }
                    float currentPosition = position + range;
                    // Direction comes from comparing with the previous callback's position.
                    // lastPosition starts at 0.
                    boolean swipingNext = currentPosition > this.lastPosition;
                    Drawable[] layers;
                    // LayerDrawable draws later layers on top, so the page being scrolled toward
                    // always ends up last.
                    if (swipingNext) {
                        layers = new Drawable[]{fromDrawable, toDrawable};
                    } else {
                        layers = new Drawable[]{toDrawable, fromDrawable};
                    }

                    lastPosition = currentPosition;
                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                    // Zero insets make both layers cover the whole image area.
                    layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                    layerDrawable.setLayerInset(1, 0, 0, 0, 0);
                    ((ImageView) getCachedView(ViewIds.Id.image)).setImageDrawable(layerDrawable);
                }
            }

            @Override
            public final void b(int state) {
                // When state is 0, remember the pager's current page.
                if (state == 0) {
                    ViewPager pager = (ViewPager) getCachedView(ViewIds.Id.pager);
                    h.a(pager, "pager");
                    selectedPosition = pager.getCurrentItem();
                }

            }

        });
    }

    /**
     * icon is the only field that the scroll listener checks for null.
     */
    public static final class HomeTab {
        final String title;
        final d_2 fragment;
        final Drawable icon;

        public HomeTab(String title, d_2 fragment, Drawable icon) {
            h.b(title, "title");
            h.b(fragment, "fragment");
            this.title = title;
            this.fragment = fragment;
            this.icon = icon;
        }
    }

    /**
     * Pages, titles and count come straight from the tab list, indexed by pager position.
     */
    public static final class HomeTabsAdapter extends n {
        @Override
        public final d_2 a(int position) {
            return fragments.get(position).fragment;
        }

        @Override
        public final int b() {
            return fragments.size();
        }

        @Override
        public final CharSequence b(int position) {
            return fragments.get(position).title;
        }

        private final List<HomeTab> fragments;

        public HomeTabsAdapter(j fragmentManager, List<HomeTab> fragments) {
            super(fragmentManager);
            h.b(fragmentManager, "fragmentManager");
            h.b(fragments, "fragments");
            this.fragments = fragments;
        }
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final View getCachedView(int i) {
        // The map from view id to view is created lazily. A null lookup is stored, but null reads
        // as a miss, so that id is searched again next time.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(i);

        if (view == null) {
            View view2 = t();
            // With no view to search, nothing is cached and null is returned.
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(i);
            viewCache.put(i, view);
            return view;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Drops the views cached from the hierarchy being torn down, so a recreated view is
        // searched afresh.
        super.onDestroyView();
        clearViewCache();
    }
}
