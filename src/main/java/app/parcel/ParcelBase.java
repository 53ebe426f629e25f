/*
 * Defines the field protocol that a parcel subclass implements. Writes go between startField and
 * endField, reads seek a field with hasField, and createChild gives a parcel for a nested object
 * over the same data.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a versioned parcel: keeps the reflection caches that a parent shares with its children,
 * and leaves the field layout to the subclass.
 */
public abstract class ParcelBase {

    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    /**
     * The maps are stored as given, not copied, so every instance built with the same maps fills
     * and reads one shared set of reflection lookups.
     */
    public ParcelBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                      ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    /** Closes the field that the last startField opened. */
    public abstract void endField();

    /** Opens the field with the given id for writing. */
    public abstract void startField(int field);

    /** A parcel over the same data, for a nested object. */
    public abstract ParcelBase createChild();

    /** Moves the read position to the field with the given id, if it is there. */
    public abstract boolean hasField(int index);
}
