/*
 * Carries the single required navigation argument, an Album, read from a Bundle by fromBundle,
 * which rejects a missing key or a null value with IllegalArgumentException. Equality, hash code
 * and text form depend only on the album.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public final class AlbumFragmentArgs implements NavArgs {
    final Album album;

    private AlbumFragmentArgs(Album album) {
        this.album = album;
    }

    /**
     * Empty holder exposed as the Companion field; it has no members.
     */
    public static final class ArgsCompanion {
        private ArgsCompanion() {
        }
    }

    public static final ArgsCompanion Companion = new ArgsCompanion();

    public static final AlbumFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set so the album can be unmarshalled as an app class when it is read
        // from the bundle.
        bundle.setClassLoader(AlbumFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("album")) {
            throw new IllegalArgumentException("Required argument \"album\" is missing and does not have an android:defaultValue");
        }
        Album album;
        // Only a Parcelable or Serializable Album can be read; otherwise
        // UnsupportedOperationException is thrown before the bundle value is touched.
        if (Parcelable.class.isAssignableFrom(Album.class) || Serializable.class.isAssignableFrom(Album.class)) {
            album = (Album) bundle.get("album");
        } else {
            throw new UnsupportedOperationException(Album.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (album == null) {
            throw new IllegalArgumentException("Argument \"album\" is marked as non-null but was passed a null value.");
        }
        return new AlbumFragmentArgs(album);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass())
            return false;
        AlbumFragmentArgs otherArgs = (AlbumFragmentArgs) other;
        return Objects.equals(album, otherArgs.album);
    }

    @Override
    public int hashCode() {
        // A null album hashes to 0, matching Objects.equals, which treats two nulls as equal.
        int result = (album != null ? album.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlbumFragmentArgs(album=" + album + ")";
    }
}
