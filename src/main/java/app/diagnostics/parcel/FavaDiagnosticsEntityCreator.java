/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel in the SafeParcel layout. The header check yields
 * the object's end offset, and each field header is then read and dispatched by id: 1 and 3 are
 * ints, 2 is a string, and other ids are skipped. Fields absent from the parcel keep 0, null and
 * 0. ensureAtEnd then checks that reading stopped exactly at that end offset.
 */
package app.diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clientVersion = 0;
        String examplePackage = null;
        int index = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    examplePackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    index = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(clientVersion, examplePackage, index);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FavaDiagnosticsEntity[n];
    }
}
