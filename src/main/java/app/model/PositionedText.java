/*
 * Carries a string with an x and y position and makes it Parcelable. writeToParcel writes text, x,
 * y in that order, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * them back in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionedText implements Parcelable {
    public static final Parcelable.Creator<PositionedText> CREATOR = new Parcelable.Creator<PositionedText>() {
        @Override
        public PositionedText createFromParcel(Parcel parcel) {
            return new PositionedText(parcel);
        }

        @Override
        public PositionedText[] newArray(int size) {
            return new PositionedText[size];
        }
    };
    public final String text;
    public final float x;
    public final float y;

    /**
     * Reads must match writeToParcel's order exactly; swapping the two float reads would silently
     * exchange x and y rather than fail.
     */
    public PositionedText(Parcel parcel) {
        this.text = parcel.readString();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
    }

    public PositionedText(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }
}
