/*
 * Returns a fragment's arguments Bundle on demand, as NavArgsLazy needs; it throws
 * IllegalStateException when the fragment has no arguments, so the arguments must exist before
 * they are first read.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsProvider extends Lambda implements Function0 {
    final Fragment receiver;

    public ArgumentsProvider(Fragment receiver) {
        super(0);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = receiver.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + receiver + " has null arguments");
        }
        return arguments;
    }
}
