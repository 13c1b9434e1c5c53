package tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Extension that makes possible to invoke listener when item is bound/unbound to the {@link RecyclerView}.
 * */
public class LifecycleViewHolder<T> extends RecyclerView.ViewHolder implements LifecycleOwner {

    /**
     * Built on first bind, unbind or getLifecycle() call, so a holder that is never bound
     * allocates no registry.
     */
    private final Lazy registryLazy;

    public LifecycleViewHolder(View view) {
        super(view);
        registryLazy = LazyKt.lazy(new Function0<LifecycleRegistry>() {
            @Override
            public LifecycleRegistry invoke() {
                return new LifecycleRegistry(LifecycleViewHolder.this);
            }
        });
    }

    /**
     * Should be called to signal that item on this view holder has been bound to the scene.
     * */
    public void onItemBound(T item) {
        // Observers added through getLifecycle() reach STARTED while the item is bound.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

     /**
     * Should be called to signal that item on this view holder has been unbound from the scene and no longer visible.
     * */
    public void onItemUnbound () {
        // Returns observers to CREATED. The registry is never moved to DESTROYED here.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    private LifecycleRegistry getLifecycleRegistry() {
        return (LifecycleRegistry) registryLazy.getValue();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }
}
