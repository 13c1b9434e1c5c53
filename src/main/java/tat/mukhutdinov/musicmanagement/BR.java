/*
 * Zero, _all, stands for every variable; DataBinderMapperImpl names both ids.
 */
package tat.mukhutdinov.musicmanagement;

/**
 * Data-binding variable ids, as the binding classes notify them.
 */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 3;
}
