/*
 * Pairs a view State with an optional payload, so an observer receives both in one value. Factory
 * builds the three kinds producers set: loading and success wrap the shared singleton states, and
 * error wraps the given throwable in a new State.Error. equals, hashCode and toString work on both
 * fields.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import kotlin.jvm.internal.Intrinsics;

public final class DataState<T> { public static final Factory factory = new Factory((byte) 0);

  public final State state;
  public final T data;

  public DataState(State state, T data) {
    // state must be non-null; data may be null, for example a loading state before any result has
    // arrived.
    Intrinsics.checkParameterIsNotNull(state, "state"); this.state = state;
    this.data = data;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DataState) {
        DataState that = (DataState)other;
        if (Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.data, that.data)) {
          return true;
        }
      }

      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    State state = this.state;
    // Combines the two hashes as 31 * stateHash + dataHash, with 0 for a null part; for example, a
    // state hash of 5 and a data hash of 2 give 157.
    int result = (state != null ? state.hashCode() : 0) * 31;
    T data = this.data;
    return result + (data != null ? data.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "DataState(state=" + this.state + ", data=" + this.data + ")";
  }

  public static final class Factory {
    private Factory() {
    }

    public static <T> DataState<T> loading(T data) {
      return new DataState(State.Loading.INSTANCE, data);
    }

    public static <T> DataState<T> error(Throwable e, T data) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      // Each call creates a new State.Error. State.Error does not override equals, so two error
      // DataStates built from the same throwable are still unequal.
      return new DataState((State)(new State.Error(e)), data);
    }

    public static <T> DataState<T> success(T data) {
      return new DataState(State.Success.INSTANCE, data);
    }

    public Factory(byte b) {
      this();
    }
  }
}
