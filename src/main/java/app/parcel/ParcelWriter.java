/*
 * Writes length-prefixed, tagged fields into a Parcel and can also walk such fields back.
 * startField ends any open field, records where the new one begins, and writes a zero length and
 * the field number; endField then patches that length once the field's data is written. hasField
 * reads the same layout forward from readPos. createChild makes a nested instance over the same
 * Parcel that shares the reflection maps and indents the prefix by two spaces.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelBase {

    public int readPos = 0;
    public int currentTag = -1;
    public final int startPos, endPos;
    public final SparseIntArray positions = new SparseIntArray();
    public int currentField = -1;
    public final Parcel parcel;

    @Override
    public void endField() {
        // Go back and fill in the length of the field that was just written
        if (currentField >= 0) {
            // The stored length covers the 8 header bytes as well as the data: a field started at
            // offset 100 with one 4-byte int ends at 112 and gets 12.
            int start = positions.get(currentField);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    @Override
    public void startField(int field) {
        endField();
        currentField = field;
        positions.put(field, parcel.dataPosition());
        // Placeholder for the length, patched in endField()
        parcel.writeInt(0);
        parcel.writeInt(field);
    }

    public final String prefix;

    public ParcelWriter(Parcel source) {
        // Covers the Parcel from its current position to the end of its data, with an empty prefix
        // and fresh maps.
        this(source, source.dataPosition(), source.dataSize(), "",
                new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelWriter(Parcel source, int start, int end, String prefix,
                         ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = source;
        this.startPos = start;
        this.endPos = end;
        this.readPos = start;
        this.prefix = prefix;
    }

    @Override
    public ParcelBase createChild() {
        final int pos = parcel.dataPosition();
        // The child ends at the parent's end if the parent has read nothing yet; otherwise it ends
        // at readPos, the end of the field hasField last stepped over.
        return new ParcelWriter(parcel, pos, this.readPos == this.startPos ? endPos : readPos, prefix + "  ",
                readMethods, writeMethods, classes);
    }

    @Override
    public boolean hasField(int index) {
        // Walk forward through the length-prefixed fields until the requested one is reached
        while (readPos < endPos) {
            if (currentTag == index) {
                return true;
            } else if (String.valueOf(currentTag).compareTo(String.valueOf(index)) > 0) {
                return false;
            }
            parcel.setDataPosition(readPos);
            int size = parcel.readInt();
            currentTag = parcel.readInt();
            readPos += size;
        }
        return currentTag == index;
    }
}
