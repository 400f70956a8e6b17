/*
 * Saved view state that adds one checked flag to the state of the parent class. It is written as
 * the super state followed by an int.
 */
package material.button;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new IndexedCreator(7);
    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The super constructor reads the super state first, so this int must come second, just as
        // writeToParcel writes it. Only 1 means checked; any other value reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * The flag starts false when the state is built from a live super state.
     */
    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
