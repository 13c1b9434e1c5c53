/*
 * A LiveData of DataState values whose setters keep the previous payload across loading and error
 * states. setLoading and setError read the current value's data and rewrap it in the new state, so
 * content shown before a reload stays available while loading and after a failure; setSuccess
 * replaces it. observe wraps the caller's observer and records each delivered DataState in
 * current. flagFor maps each state kind to one of four per-kind flags. A value that is the same
 * object as current is dropped only when its kind's flag is true.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DataStateLiveData<T> extends MutableLiveData<DataState<? extends T>> {

  /**
   * The four flags are read only by flagFor. Both constructors leave all four false, so the
   * identity check in observe never suppresses a value.
   */
  public static final  Companion companion = new Companion((byte) 0);  private final boolean isSuccess;  private final boolean isLoading;  private final boolean isError;  private final boolean isEmpty;  private DataState<? extends T> current;  public DataStateLiveData() {
    this.isSuccess = false;
    this.isLoading = false;
    this.isError = false;
    this.isEmpty = false;
  }

  public DataStateLiveData(byte b) {
    this();
  }  @Override  public final void observe(final LifecycleOwner owner, final Observer<? super DataState<? extends T>> observer) {
    Intrinsics.checkParameterIsNotNull(owner, "owner");
    Intrinsics.checkParameterIsNotNull(observer, "observer");
    if (this.hasObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.");
    }

    super.observe(owner, new Observer() {
      @Override
      public final void onChanged(Object o) {
        DataState<? extends T> viewState = (DataState<? extends T>) o;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        // A value equal to the last delivered one is dropped only when its state's flag is set
        if (!flagFor(viewState) || viewState != current) {
          // current is updated before the caller's observer runs. A value set from inside that
          // callback is therefore compared against this one.
          current = viewState;
          observer.onChanged(viewState);
        }
      }
    });
  }  public final boolean flagFor(DataState dataState) {
    // Checks Loading, Success and Empty by equality with their singletons and Error by type. A
    // State of any other kind throws NoWhenBranchMatchedException.
    State state = dataState.state; boolean flag;
    if (Intrinsics.areEqual(state, State.Loading.INSTANCE)) {
      flag = this.isLoading;
    } else if (Intrinsics.areEqual(state, State.Success.INSTANCE)) {
      flag = this.isSuccess;
    } else if (Intrinsics.areEqual(state, State.Empty.INSTANCE)) {
      flag = this.isEmpty;
    } else {
      if (!(state instanceof State.Error)) {
        throw new NoWhenBranchMatchedException();
      }

      flag = this.isError;
    }

    return flag;
  }

  public final void setError(Throwable throwable) {
    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    // Takes the payload from the current value, or null if nothing has been set yet, so a failed
    // reload still carries the last data.
    DataState prev = (DataState)this.getValue();
    Object data = prev != null ? prev.data : null;
    DataState dataState = DataState.Factory.error(throwable, data);
// setValue is the LiveData main-thread setter, so these setters must be called on the main thread.
setValue(dataState);
  }

  public final void setSuccess(T data) {
    // Unlike setLoading and setError, the previous payload is discarded here and only the new data
    // is kept.
    DataState dataState = DataState.Factory.success(data);
setValue(dataState);
  }

  public final void setLoading() {
    // Carries the current payload forward in the same way as setError.
    DataState prev = (DataState)this.getValue();
    Object data = prev != null ? prev.data : null;
    DataState dataState = DataState.Factory.loading(data);
setValue(dataState);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }
  }
}
