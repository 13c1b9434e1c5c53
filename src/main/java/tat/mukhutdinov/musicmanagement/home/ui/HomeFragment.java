/*
 * Home screen fragment. On view creation it builds two tabs, saved albums then artist search, each
 * with a title, a child fragment and an icon. It shows them in a ViewPager linked to a TabLayout,
 * and while the user swipes it cross-fades the header image between the icons of the two pages in
 * view. Views are looked up by id through a lazily filled cache that is cleared in onDestroyView.
 * The view model is resolved from Koin on first access and serves as the binding model provider
 * for the base fragment.
 */
package tat.mukhutdinov.musicmanagement.home.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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

public final class HomeFragment extends BaseBindingFragment<HomeContract, HomeFragmentBinding> {
    /**
     * Property metadata for the lazily delegated viewModel property, describing its name and
     * getter signature.
     */
    static final KProperty[] delegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "viewModel", "getViewModel()Ltat/mukhutdinov/musicmanagement/home/ui/HomeViewModel;"))};
    /**
     * Resolution through ViewModelInitializer happens on the first getValue call and is reused
     * afterwards.
     */
    private final Lazy viewModel = LazyKt.lazy((Function0) new ViewModelInitializer(this));

    @Override
    public final BindingModelProvider getModelProvider() {
        // First use here triggers the Koin lookup; the resolved HomeViewModelImpl implements both
        // HomeViewModel and the provider interface.
        return (BindingModelProvider) (HomeViewModel) viewModel.getValue();
    }

    private final int layoutId;

    public HomeFragment() {
        // Returned from getLayoutId for the base fragment to inflate.
        layoutId = tat.mukhutdinov.musicmanagement.R.layout.home;
    }

    /**
     * Maps view ids to views already found; stays null until the first getCachedView call.
     */
    private HashMap viewCache;

    /**
     * requireContext throws when the fragment is not attached, so this must only be called while
     * it is attached, as in onViewCreated.
     */
    private final Drawable loadDrawable(int res) {
        return ContextCompat.getDrawable(requireContext(), res);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The array order is the page order: index 0 is saved albums and index 1 is artist search,
        // and the scroll listener relies on page index matching list index.
        HomeTab[] tabs = new HomeTab[2];
        String savedAlbums = getString(tat.mukhutdinov.musicmanagement.R.string.saved_albums);
        Intrinsics.checkExpressionValueIsNotNull(savedAlbums, "getString(R.string.saved_albums)");
        tabs[0] = new HomeTab(savedAlbums, new AlbumsSavedFragment(), loadDrawable(tat.mukhutdinov.musicmanagement.R.drawable.album));
        String artists = getString(tat.mukhutdinov.musicmanagement.R.string.artists);
        Intrinsics.checkExpressionValueIsNotNull(artists, "getString(R.string.artists)");
        tabs[1] = new HomeTab(artists, new ArtistSearchFragment(), loadDrawable(tat.mukhutdinov.musicmanagement.R.drawable.artist));
        final List tabList = CollectionsKt.listOf(tabs);
        // The child fragment manager is used because the page fragments live inside this fragment
        // and should follow its lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        HomeTabsAdapter adapter = new HomeTabsAdapter(fragmentManager, tabList);
        // The cached lookup works here because the base fragment has already created the view that
        // onViewCreated received.
        ViewPager pager = (ViewPager) getCachedView(ViewIds.Id.pager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "pager");
        pager.setAdapter((FragmentPagerAdapter) adapter);
        ((TabLayout) getCachedView(ViewIds.Id.tabs)).setupWithViewPager(pager);
        // Cross-fades the header image between the icons of the two tabs being scrolled between.
        ((ViewPager) getCachedView(ViewIds.Id.pager)).addOnPageChangeListener((ViewPager.OnPageChangeListener) new ViewPager.OnPageChangeListener() {
            // The page the pager last settled on, updated when scrolling goes idle.
            private int selectedPosition;
            // Position plus offset from the previous scroll callback, used to tell forward swipes
            // from backward ones.
            private float lastPosition;

            @Override
            public final void onPageSelected(int i) {
            }

            @Override
            public final void onPageScrolled(int position, float range, int positionOffsetPixels) {
                // position is the leftmost page in view, and its icon is the one fading out.
                Drawable fromDrawable = ((HomeTab) tabList.get(position)).icon;
                // An offset of exactly zero means the pager rests on one page, so its icon is
                // shown on its own without blending.
                if (range == 0.0F) {
                    ((ImageView) getCachedView(ViewIds.Id.image)).setImageDrawable(fromDrawable);
                } else {
                    // A non-zero offset means page position + 1 is partly visible, so that index
                    // exists.
                    Drawable toDrawable = ((HomeTab) tabList.get(position + 1)).icon;
                    if (fromDrawable != null) {
                        // Alphas move opposite each other: at offset 0.25 this icon gets
                        // (int)(0.75 * 255) = 191 and the next gets (int)(0.25 * 255) = 63.
                        fromDrawable.setAlpha((int) ((1F - range) * 255F));
                    }
                    if (toDrawable != null) {
                        toDrawable.setAlpha((int) (range * 255F));
                    }
                    float currentPosition = position + range;
                    // Example: moving from 0.3 to 0.4 gives true (swiping forward); moving from
                    // 0.4 to 0.3 gives false.
                    boolean swipingNext = currentPosition > this.lastPosition;
                    Drawable[] layers;
                    // LayerDrawable draws later layers on top, so a forward swipe puts the
                    // incoming icon above and a backward swipe puts the outgoing one above.
                    if (swipingNext) {
                        layers = new Drawable[]{fromDrawable, toDrawable};
                    } else {
                        layers = new Drawable[]{toDrawable, fromDrawable};
                    }

                    // Saved before the next callback so each comparison uses the immediately
                    // preceding position.
                    lastPosition = currentPosition;
                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                    // Zero insets make both layers fill the same bounds, so they overlap exactly.
                    layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                    layerDrawable.setLayerInset(1, 0, 0, 0, 0);
                    ((ImageView) getCachedView(ViewIds.Id.image)).setImageDrawable(layerDrawable);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                // When the pager comes to rest, remember its current page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ViewPager pager = (ViewPager) getCachedView(ViewIds.Id.pager);
                    Intrinsics.checkExpressionValueIsNotNull(pager, "pager");
                    // The current item is read only once motion has stopped, so it is the page the
                    // user ended on.
                    selectedPosition = pager.getCurrentItem();
                }

            }

        });
    }

    /**
     * One page of the home pager: the title shown in the tab, the fragment shown as the page, and
     * an icon that may be null, used for the header cross-fade.
     */
    public static final class HomeTab {
        final String title;
        final Fragment fragment;
        final Drawable icon;

        public HomeTab(String title, Fragment fragment, Drawable icon) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            this.title = title;
            this.fragment = fragment;
            this.icon = icon;
        }
    }

    /**
     * Pager adapter backed by the tab list: the page count, each page's fragment and each tab
     * title all come from the same list index.
     */
    public static final class HomeTabsAdapter extends FragmentPagerAdapter {
        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position).fragment;
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // setupWithViewPager reads these titles to label the tabs.
            return fragments.get(position).title;
        }

        private final List<HomeTab> fragments;

        public HomeTabsAdapter(FragmentManager fragmentManager, List<HomeTab> fragments) {
            super(fragmentManager);
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(fragments, "fragments");
            this.fragments = fragments;
        }
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void clearViewCache() {
        // Nothing to clear when no lookup has happened yet.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final View getCachedView(int i) {
        // The map is created on first use, so fragments that never look up views never allocate
        // it.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(i);

        if (view == null) {
            View rootView = getView();
            // Without a root view (before creation or after destruction) nothing is cached and
            // null is returned.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(i);
            // A null result is also stored, but the null check above makes the next call search
            // again.
            viewCache.put(i, view);
            return view;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so a recreated view never receives views from the
        // old hierarchy.
        clearViewCache();
    }
}
