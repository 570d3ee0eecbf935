/*
 * Carries an application's ApplicationInfo, PackageInfo, package name, label, int flags,
 * signature, tag list and two booleans through an Android Parcel. The constructor only stores its
 * arguments. writeToParcel writes each field under its own id, 1 to 9 in declaration order. The
 * static CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable object containing an application and its metadata.
 */
public final class AppInfoParcel extends m2 {
  public final ApplicationInfo applicationInfo;

  public final String packageName;

  public final PackageInfo packageInfo;

  public final String label;

  public final int flags;

  public final String signature;

  public final List tags;

  public final boolean enabled;

  public final boolean verified;

  public AppInfoParcel(
      ApplicationInfo applicationInfo,
      String packageName,
      PackageInfo packageInfo,
      String label,
      int flags,
      String signature,
      List tags,
      boolean enabled,
      boolean verified) {
    this.packageName = packageName;
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
    this.label = label;
    this.flags = flags;
    this.signature = signature;
    this.tags = tags;
    this.enabled = enabled;
    this.verified = verified;
  }

  /**
   * Android requires a public static CREATOR field of type Parcelable.Creator so instances of this
   * class can be read back from a Parcel.
   */
  public static final Parcelable.Creator<AppInfoParcel> CREATOR = new z08();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The returned value is kept in start and handed to the closing call at the end, which pairs
    // the two calls around all field writes.
    int start = i9.W(dest, 20293);
    i9.Q(dest, 1, applicationInfo, flags);
    i9.R(dest, 2, packageName);
    i9.Q(dest, 3, packageInfo, flags);
    i9.R(dest, 4, label);
    // Uses this.flags because the parameter named flags shadows the field; the parameter is passed
    // only to the nested object writes at ids 1 and 3.
    i9.O(dest, 5, this.flags);
    i9.R(dest, 6, signature);
    i9.T(dest, 7, tags);
    i9.K(dest, 8, enabled);
    i9.K(dest, 9, verified);
    i9.Z(dest, start);
  }
}
