package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = au4.o(parcel);
      int length = 0;
      boolean preStart = false;
      boolean completion = false;
      IBinder block = null;
      ac0 response = null;

      while (parcel.dataPosition() < end) {
         int paramId = parcel.readInt();
         switch ((char)paramId) {
            case '\u0001':
               length = au4.k(parcel, paramId);
               break;
            case '\u0002':
               block = au4.j(parcel, paramId);
               break;
            case '\u0003':
               response = au4.c(parcel, paramId, ac0.CREATOR);
               break;
            case '\u0004':
               preStart = au4.i(parcel, paramId);
               break;
            case '\u0005':
               completion = au4.i(parcel, paramId);
               break;
            default:
               au4.n(parcel, paramId);
         }
      }

      au4.h(parcel, end);
      return new un6(length, block, response, preStart, completion);
   }

   @Override
   public final Object[] newArray(int i) {
      return new un6[i];
   }
}
