package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import a.e.b.h;
import a.i;

import androidx.lifecycle.l;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

public final class DataStateLiveData<T> extends r<DataState<? extends T>> {

  /**
   * All four flags are fixed to false by the only constructor, so flagFor returns false for every
   * known state and every value reaches the observer.
   */
  public static final  Companion companion = new Companion((byte) 0);  private final boolean isSuccess;  private final boolean isLoading;  private final boolean isError;  private final boolean isEmpty;  private DataState<? extends T> current;  private DataStateLiveData() {
    this.isSuccess = false;
    this.isLoading = false;
    this.isError = false;
    this.isEmpty = false;
  }

  public DataStateLiveData(byte b) {
    this();
  }  @Override  public final void a(final l owner, final s<? super DataState<? extends T>> observer) {
    h.b(owner, "owner");
    h.b(observer, "observer");
    // A warning is logged when an observer is already present, but registration still goes ahead.
    if (this.d()) {
      d.a.a_2.a("Multiple observers registered but only one will be notified of changes.");
    }

    super.a(owner, new s() {
      @Override
      public final void a(Object o) {
        DataState<? extends T> viewState = (DataState<? extends T>) o;
        h.a(viewState, "viewState");
        // A value equal to the last delivered one is dropped only when its state's flag is set
        if (!flagFor(viewState) || viewState != current) {
          current = viewState;
          observer.a(viewState);
        }
      }
    });
  }  public final boolean flagFor(DataState dataState) {
    State state = dataState.state; boolean flag;
    if (h.a(state, State.Loading.INSTANCE)) {
      flag = this.isLoading;
    } else if (h.a(state, State.Success.INSTANCE)) {
      flag = this.isSuccess;
    } else if (h.a(state, State.Empty.INSTANCE)) {
      flag = this.isEmpty;
    } else {
      // Any State outside the four known kinds ends in a throw instead of picking a flag.
      if (!(state instanceof State.Error)) {
        throw new i();
      }

      flag = this.isError;
    }

    return flag;
  }

  public final void setError(Throwable throwable) {
    h.b(throwable, "throwable");
    DataState prev = (DataState)this.b();
    // Reuses the last value's data so an error does not clear what is shown. The data is null when
    // nothing has been set yet.
    Object data = prev != null ? prev.data : null;
    DataState dataState = DataState.Factory.error(throwable, data);
b(dataState);
  }

  public final void setSuccess(T data) {
    // Success replaces the data outright with the given value.
    DataState dataState = DataState.Factory.success(data);
b(dataState);
  }

  public final void setLoading() {
    DataState prev = (DataState)this.b();
    // Loading also carries over the previous data, which is null before the first value.
    Object data = prev != null ? prev.data : null;
    DataState dataState = DataState.Factory.loading(data);
b(dataState);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }
  }
}
