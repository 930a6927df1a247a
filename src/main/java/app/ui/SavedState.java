/*
 * Saved view state that appends one boolean, enabled, encoded as an int after the base state's own
 * data. The parcel constructor reads fields in the same order that writeToParcel writes them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.StateCreator;

public final class SavedState extends state.BaseState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(9);
    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        boolean readEnabled = true;
        // Only exactly 1 reads as true; 0 or any other value, such as 2, gives false.
        if (parcel.readInt() != 1) {
            readEnabled = false;
        }
        this.enabled = readEnabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
