package app.diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int examplePackageName = SafeParcelReader.validateObjectHeader(parcel);
        int clientVersion = 0;
        String examplePackage = null;
        int index = 0;
        while (parcel.dataPosition() < examplePackageName) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    clientVersion = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    examplePackage = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0003':
                    index = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, examplePackageName);
        return new FavaDiagnosticsEntity(clientVersion, examplePackage, index);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FavaDiagnosticsEntity[n];
    }
}
