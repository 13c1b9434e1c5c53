/*
 * Exposes the home screen's seven views, from the app bar and collapsing toolbar down to the tab
 * strip and view pager, as public final fields, and keeps a presenter variable for the layout. The
 * constructor sets each field once from views the concrete binding found.
 */
package tat.mukhutdinov.musicmanagement.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tat.mukhutdinov.musicmanagement.home.ui.HomeContract;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView image;
    public final NestedScrollView nestedScroll;
    public final ViewPager pager;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    protected HomeContract presenter;

    protected HomeFragmentBinding(Object _bindingComponent, View _root,
                                  AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                  ImageView image, NestedScrollView nestedScroll, ViewPager pager,
                                  TabLayout tabs, Toolbar toolbar) {
        // No observed fields: nothing in this layout registers a LiveData or observable, so there
        // are no slots for onFieldChange to report.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.nestedScroll = nestedScroll;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
