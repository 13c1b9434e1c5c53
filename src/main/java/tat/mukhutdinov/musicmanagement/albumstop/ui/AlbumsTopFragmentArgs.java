/*
 * Typed navigation arguments for the albums top screen, carrying one required Artist. fromBundle
 * checks that the key is present, that Artist is Parcelable or Serializable, and that the stored
 * value is not null, before it constructs the instance. Equality and hash code depend only on the
 * artist.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public final class AlbumsTopFragmentArgs implements NavArgs {
    final Artist artist;
    public static final ConstructorMarker Companion = new ConstructorMarker((byte) 0);

    private AlbumsTopFragmentArgs(Artist artist) {
        Intrinsics.checkParameterIsNotNull(artist, "artist");
        this.artist = artist;
    }

    @Override
    public final int hashCode() {
        Artist artist = this.artist;
        // The constructor rejects null, so this is always artist.hashCode(), which keeps hashing
        // consistent with equals.
        return artist != null ? artist.hashCode() : 0;
    }


    public static final AlbumsTopFragmentArgs fromBundle(Bundle bundle) throws Throwable {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The bundle needs the app's class loader to unmarshal an Artist that it stores as
        // Parcelable.
        bundle.setClassLoader(AlbumsTopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("artist")) {
            // This tests the Artist class, not the value: if Artist implements neither interface,
            // every call with the key present throws.
            if (!Parcelable.class.isAssignableFrom(Artist.class) && !Serializable.class.isAssignableFrom(Artist.class)) {
                throw (Throwable) (new UnsupportedOperationException(Artist.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A stored value of any other type fails here with a ClassCastException.
                Artist artist = (Artist) bundle.get("artist");
                if (artist == null) {
                    throw (Throwable) (new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value."));
                } else {
                    return new AlbumsTopFragmentArgs(artist);
                }
            }
        } else {
            // A missing key is an error because the argument has no default value.
            throw (Throwable) (new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits; otherwise args are equal only when the other object
        // is an AlbumsTopFragmentArgs with an equal artist, and areEqual also handles null.
        if (this != other) {
            if (other instanceof AlbumsTopFragmentArgs) {
                AlbumsTopFragmentArgs otherArgs = (AlbumsTopFragmentArgs) other;
                if (Intrinsics.areEqual(this.artist, otherArgs.artist)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "AlbumsTopFragmentArgs(artist=" + this.artist + ")";
    }

    /**
     * The public byte constructor only delegates to the private one; its argument is not used.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
