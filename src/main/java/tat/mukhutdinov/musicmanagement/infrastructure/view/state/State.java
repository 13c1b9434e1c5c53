/*
 * The kinds of view state. Loading, Success and Empty are stateless singletons, compared by
 * identity, while each Error is a new object carrying its throwable. No subclass overrides equals,
 * so two Errors are equal only when they are the same instance.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.view.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class State {

   private State() {
   }

   public State(byte b) {
      this();
   }

   public static final class Loading extends State {
      public static final Loading INSTANCE = new Loading();

      private Loading() {
         super((byte) 0);
      }
   }

   public static final class Success extends State {
      public static final Success INSTANCE = new Success();

      private Success() {
         super((byte) 0);
      }
   }

   public static final class Empty extends State {
      public static final Empty INSTANCE = new Empty();

      private Empty() {
         super((byte) 0);
      }
   }

   public static final class Error extends State {

    public final Throwable throwable;
    public Error(Throwable throwable) { super((byte)0);
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        this.throwable = throwable; }
   }
}
