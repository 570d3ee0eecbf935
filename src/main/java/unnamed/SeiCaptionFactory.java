/*
 * Holds a list of caption formats and either chooses a reader from it or parses a descriptor into
 * a new list. a() returns zx3 when the first entry's c() is true and pv3 otherwise.
 * parseSeiCaptions walks tag and length entries in the descriptor bytes, and for tag 134 builds
 * one format per listed service, cea-708 or cea-608, with language, service number and optional
 * initialization data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeiCaptionFactory implements nb {
    public final List formats;

    public SeiCaptionFactory(u3a formats) {
        this.formats = formats;
    }

    @Override
    public final lp a() {
        List list = this.formats;
        // Needs at least one entry; the reader type depends only on the first entry's c().
        if (((ih2) list.get(0)).c()) {
            return new zx3(list);
        }
        return new pv3(list);
    }

    public final List parseSeiCaptions(f37 descriptor) {
        int flagValue;
        sd9 buffer = new sd9(descriptor.c);
        List list = this.formats;
        // Loops while b is below c; each entry's end is b plus its length value, and buffer.i
        // receives that end for every tag, including ones not parsed.
        while (buffer.c - buffer.b > 0) {
            int tag = buffer.u();
            int length = buffer.u();
            int i = buffer.b + length;
            if (tag == 134) {
                // Each tag-134 entry starts a new list, so only the last one's formats are
                // returned; with none, the stored list is returned.
                list = new ArrayList();
                // The low five bits give the service count, e.g. 0xE2 gives 2.
                int count = buffer.u() & 31;
                for (int i2 = 0; i2 < count; i2++) {
                    String language = buffer.a(3, y0a.c);
                    int typeByte = buffer.u();
                    // Bit 128 set selects cea-708, with the service number taken from the low six
                    // bits (e.g. 0x85 gives 5); otherwise the format is cea-608 with number 1.
                    boolean z = (typeByte & 128) != 0;
                    String mimeType = "application/cea-608";
                    int i3 = 1;
                    if (z) {
                        i3 = typeByte & 63;
                        mimeType = "application/cea-708";
                    }
                    byte flagsByte = (byte) buffer.u();
                    buffer.j(1);
                    List initializationData = null;
                    if (z) {
                        // Only 708 formats get initialization data: one byte, 1 when bit 64 of the
                        // flags value is set, else 0.
                        if ((flagsByte & 64) != 0) {
                            flagValue = 1;
                        } else {
                            flagValue = 0;
                        }
                        initializationData = Collections.singletonList(new byte[]{(byte) flagValue});
                    }
                    wr6 formatBuilder = new wr6();
                    formatBuilder.b(mimeType);
                    formatBuilder.d = language;
                    formatBuilder.D = i3;
                    formatBuilder.n = initializationData;
                    list.add(new au6(formatBuilder));
                }
            }
            buffer.i(i);
        }
        return list;
    }

    public SeiCaptionFactory(ArrayList formats) {
        this.formats = formats;
    }

    @Override
    public final List b() {
        return formats;
    }

    @Override
    public final boolean c() {
        List list = this.formats;
        // True only for exactly one entry whose c() is true.
        return list.size() == 1 && ((ih2) list.get(0)).c();
    }
}
