// Stand-in for androidx AbsSavedState as the repo's copy CheckableSavedState extends it (reading the
// super state as a field): the served class, with that field.
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState;

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }

    protected SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }
}
