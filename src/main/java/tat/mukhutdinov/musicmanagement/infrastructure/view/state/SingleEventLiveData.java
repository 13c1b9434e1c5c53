package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import a.e.b.h;

import androidx.lifecycle.l;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set to the observer only once.
public final class SingleEventLiveData<T> extends r<T> {
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public final void a(l owner, final s<? super T> observer) {
    h.b(owner, "owner");
    h.b(observer, "observer");
    if (this.d()) {
      d.a.a_2.a("Multiple observers registered but only one will be notified of changes.");
    }

    super.a(owner, new s() {
      @Override
      public final void a(Object o) {
        // Only the first callback after a set sees true and clears it. Later re-deliveries of the
        // same value are skipped.
        if (pending.compareAndSet(true, false)) {
          observer.a((T)o);
        }

      }
    });
  }

  @Override
  public final void b(T t) {
    // The flag is raised before the value is handed on, so the callback run for this value finds
    // it set.
    this.pending.set(true);
    super.b(t);
  }
}
