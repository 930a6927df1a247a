/*
 * Pairs a non-null label with a rank; toString returns only the label, which ArrayAdapter uses as
 * each row's text.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledItem {
    public final String label;
    public final int rank;

    public LabeledItem(String name, int rank) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = name;
        this.rank = rank;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
