/*
 * Rebuilds a Status from a parcel. validateObjectHeader gives the end position, then each field
 * header is read and dispatched by id until that position is reached. The four ids fill the code,
 * message, pending intent and result, and other ids are passed to skipUnknownField.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field absent from the parcel keeps its default: code 0, message, intent and result null.
      int statusCode = 0;
      String statusMessage = null;
      PendingIntent pendingIntent = null;
      ParcelableResult result = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch ((char) header) {
            case 1:
               statusCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               statusMessage = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
               break;
            case 4:
               result = SafeParcelReader.createParcelable(parcel, header, ParcelableResult.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms the read position is at end before the Status is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Status(statusCode, statusMessage, pendingIntent, result);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Status[size];
   }
}
