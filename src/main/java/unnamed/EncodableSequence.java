/*
 * Encodes a sequence of r elements as tag 48, then the content length, then each element in turn.
 * The content length is summed over the elements once and cached, and both j and k rely on it. The
 * elements therefore must not change after the first encoding or size query.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A general SEQUENCE/SEQUENCE_OF container object.
 */
public final class EncodableSequence
        extends f0
{
    /**
     * -1 means not yet computed; any value of 0 or more is reused as is.
     */
    public int cachedLength = -1;

    public EncodableSequence()
    {
    }

    public EncodableSequence(sg2 valueVector)
    {
        super(valueVector);
    }

    @Override
    public final void j(c0 out)
            throws IOException
    {
        kj0  cOut = out.a();

        int length = getContentLength();
        out.c(48);
        out.f(length);

        Enumeration e = s();
        while (e.hasMoreElements())
        {
            Object    obj = e.nextElement();

            cOut.g((r)obj);
        }
    }

    @Override
    public final int k()
            throws IOException
    {
        int length = getContentLength();

        // One tag byte, plus the size vf5.a reports for the length field, plus the content. For
        // example, 10 content bytes give 11 + vf5.a(10).
        return 1 + vf5.a(length) + length;
    }

    public final int getContentLength()
            throws IOException
    {
        if (cachedLength < 0)
        {
            cachedLength = calculateContentLength();
        }
        return cachedLength;
    }

    private int calculateContentLength()
            throws IOException
    {
        int length = 0;

        Enumeration e = s();
        while (e.hasMoreElements())
        {
            Object    obj = e.nextElement();

            // Each element must be an r, or the cast throws ClassCastException.
            length += ((r)obj).d().o().k();
        }
        return length;
    }


}
