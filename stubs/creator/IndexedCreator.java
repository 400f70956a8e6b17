// Stand-in for an R8-merged Parcelable creator of the Material copies: kind 7 reads a
// material.button.CheckableSavedState.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import material.button.CheckableSavedState;

/**
 * Every kind yields a CheckableSavedState here, while the merged creator chooses the class by
 * kind.
 */
public final class IndexedCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public IndexedCreator(int kind) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return (T) new CheckableSavedState(parcel, classLoader);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new CheckableSavedState[size];
    }
}
