/*
 * A Parcelable that carries only a file descriptor. A payload is marshalled to bytes and written
 * into a pipe by a background task, and the pipe's read end goes into the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class ParcelPipeHolder extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelPipeHolder> CREATOR = new ParcelPipeHolderCreator();
    public ParcelFileDescriptor fd;
    public Parcelable payload;
    public boolean parcelled;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Skipped once fd is set, so a second write, or an instance built from a descriptor,
        // reuses it. Otherwise payload must be non-null.
        if (this.fd == null) {
            // The marshalled payload is streamed through a pipe instead of the parcel itself.
            Parcel temp = Parcel.obtain();
            byte[] bytes;
            try {
                this.payload.writeToParcel(temp, 0);
                bytes = temp.marshall();
            } finally {
                // The temporary parcel is recycled even if writing the payload throws.
                temp.recycle();
            }
            ParcelFileDescriptor readSide = null;
            ParcelFileDescriptor.AutoCloseOutputStream stream = null;
            try {
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                stream = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]);
                // Writing on another thread keeps writeToParcel from blocking on a full pipe
                // before anything reads it. The auto-close stream closes the write end when it is
                // closed.
                BackgroundExecutors.DEFAULT.execute(new StreamWriteTask(stream, bytes, 1));
                readSide = pipe[0];
            } catch (IOException e) {
                Logger2.error("Error transporting the ad response", e);
                AppServices.instance.errorReporter.report("LargeParcelTeleporter.pipeData.2", e);
                // On failure readSide stays null, so fd is null and the parcel carries a null
                // descriptor in field 2.
                IoUtils.closeQuietly(stream);
            }
            this.fd = readSide;
        }
        int header = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeParcelable(parcel, 2, this.fd, flags);
        AppUtils.finishObjectHeader(parcel, header);
    }

    public ParcelPipeHolder(ParcelFileDescriptor parcelFileDescriptor) {
        this.fd = parcelFileDescriptor;
        this.payload = null;
        this.parcelled = true;
    }
}
