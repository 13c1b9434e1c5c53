/*
 * Groups view ids under one nested Id class that fragments reference.
 */
package tat.mukhutdinov.musicmanagement;

/**
 * The view ids that fragments look views up by; each is the same id as in R.id.
 */
public final class ViewIds {
    /**
     * A lookup by ViewIds.Id.pager finds the same view as one by R.id.pager.
     */
    public static final class Id {
        public static final int albums = R.id.albums;
        public static final int loading = R.id.loading;
        public static final int pager = R.id.pager;
        public static final int tabs = R.id.tabs;
        public static final int image = R.id.image;
    }
}
