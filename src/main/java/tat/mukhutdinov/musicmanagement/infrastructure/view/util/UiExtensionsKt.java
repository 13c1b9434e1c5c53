/*
 * View helpers. makeToast shows a long toast and returns it. observeViewState turns a LiveData of
 * DataState into calls to per-state callbacks, and its public overload passes no empty callback to
 * the private one. The private one subscribes an observer tied to the owner's lifecycle. For each
 * non-null value, that observer first reports loading (true only for Loading, false otherwise). It
 * then calls success with the data, error with the throwable, or empty.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataState;
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.State;

public final class UiExtensionsKt {
  public static final Toast makeToast(Context context, String text) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(text, "text");
    Toast toast = Toast
        .makeText(context, (CharSequence) text, Toast.LENGTH_LONG);
    toast.show();
    Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n    .makeText(this\u2026NG)\n    .apply { show() }");
    return toast;
  }

  // Observes without an empty-state callback.
  public static void observeViewState(LiveData data,
      LifecycleOwner owner,
      Function1 success,
      Function1 error,
      Function1 loading) {
    // The raw types accept any LiveData. A value that is not a DataState fails the cast inside the
    // observer with a ClassCastException.
    observeViewState(data, owner, success, error, loading, null);
  }

  private static <DataType> void observeViewState(LiveData<DataState<DataType>> data,
                                                       LifecycleOwner owner,
                                                       final Function1<? super DataType, Unit> success,
                                                       final Function1<? super Throwable, Unit> error,
                                                       final Function1<? super Boolean, Unit> loading,
                                                       final Function0 empty) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(owner, "owner");
    data.observe(owner, new Observer() {
      @Override
      public final void onChanged(Object o) {
        DataState viewState = (DataState) o;
        // A null value calls no callback.
        if (viewState != null) {
          State state = viewState.state;
          Object value;
          if (Intrinsics.areEqual(state, State.Success.INSTANCE)) {
            // Each callback may be null and is then skipped.
            if (loading != null) {
              loading.invoke(Boolean.FALSE);
            }

            value = viewState.data;
            // A Success with null data only ends loading; success is not called.
            if (value != null) {
              if (success != null) {
                success.invoke((DataType)value);
              }
            }

          } else if (state instanceof State.Empty) {
            if (loading != null) {
              loading.invoke(Boolean.FALSE);
            }

            if (empty != null) {
              empty.invoke();
            }

          } else {
            // Loading calls only the loading callback, with true. Its payload is not passed on.
            if (Intrinsics.areEqual(state, State.Loading.INSTANCE)) {
              if (loading != null) {
                loading.invoke(Boolean.TRUE);
              }
            } else if (state instanceof State.Error) {
              if (loading != null) {
                loading.invoke(Boolean.FALSE);
              }

              if (error != null) {
                error.invoke(((State.Error) viewState.state).throwable);
              }
            }

          }
        }
      }
    });
  }
}
