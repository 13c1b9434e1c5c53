package tat.mukhutdinov.musicmanagement.infrastructure.view.util;

import a.e.b.h;
import a.r;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l;
import androidx.lifecycle.s;

import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataState;
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.State;

public final class UiExtensionsKt {
  public static final Toast makeToast(Context $this$toast, String text) {
    h.b($this$toast, "$this$toast");
    h.b(text, "text");
    Toast toast = Toast
        .makeText($this$toast, (CharSequence) text, 1);
    toast.show();
    h.a(toast, "Toast\n    .makeText(this\u2026NG)\n    .apply { show() }");
    return toast;
  }

  // Observes without an empty-state callback.
  public static void observeViewState(LiveData data,
      l owner,
      a.e.a.b_2 success,
      a.e.a.b_2 error,
      a.e.a.b_2 loading) {
    // Passes null for the empty callback, so Empty states only turn loading off.
    observeViewState(data, owner, success, error, loading, null);
  }

  /**
   * Every callback may be null and is then skipped. A null DataState is ignored entirely.
   */
  private static <DataType> void observeViewState(LiveData<DataState<DataType>> $this$observeViewState,
                                                       l owner,
                                                       final a.e.a.b_2<? super DataType, r> success,
                                                       final a.e.a.b_2<? super Throwable, r> error,
                                                       final a.e.a.b_2<? super Boolean, r> loading,
                                                       final a.e.a.a_2 empty) {
    h.b($this$observeViewState, "$this$observeViewState");
    h.b(owner, "owner");
    $this$observeViewState.a(owner, new s() {
      @Override
      public final void a(Object o) {
        DataState viewState = (DataState) o;
        if (viewState != null) {
          State state = viewState.state;
          Object value;
          // Success with null data only turns loading off, and the success callback is not called.
          if (h.a(state, State.Success.INSTANCE)) {
            if (loading != null) {
              loading.a(Boolean.FALSE);
            }

            value = viewState.data;
            if (value != null) {
              if (success != null) {
                success.a((DataType)value);
              }
            }

          } else if (state instanceof State.Empty) {
            if (loading != null) {
              loading.a(Boolean.FALSE);
            }

            if (empty != null) {
              empty.invoke();
            }

          } else {
            // Loading is the only state that passes true to the loading callback. Every other
            // state passes false before its own callback.
            if (h.a(state, State.Loading.INSTANCE)) {
              if (loading != null) {
                loading.a(Boolean.TRUE);
              }
            } else if (state instanceof State.Error) {
              if (loading != null) {
                loading.a(Boolean.FALSE);
              }

              if (error != null) {
                // The throwable is taken from the Error state itself, while any data carried
                // alongside is not passed on.
                error.a(((State.Error) viewState.state).throwable);
              }
            }

          }
        }
      }
    });
  }
}
