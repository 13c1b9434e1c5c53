/*
 * A LiveData for one-shot events. setValue raises the pending flag before dispatching, and the
 * wrapping observer clears it with compareAndSet as it delivers. Each value therefore reaches the
 * caller's observer at most once, and a later re-subscribe does not replay it. When several
 * observers are registered, only the first one dispatched gets each value.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set to the observer only once.
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    Intrinsics.checkParameterIsNotNull(owner, "owner");
    Intrinsics.checkParameterIsNotNull(observer, "observer");
    if (this.hasObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.");
    }

    super.observe(owner, new Observer() {
      @Override
      public final void onChanged(Object o) {
        // compareAndSet tests and clears the flag in one atomic step, so two dispatches cannot
        // both pass.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged((T)o);
        }

      }
    });
  }

  @Override
  public final void setValue(T t) {
    // The flag must be raised before super.setValue, because LiveData notifies active observers
    // inside that call.
    this.pending.set(true);
    super.setValue(t);
  }
}
