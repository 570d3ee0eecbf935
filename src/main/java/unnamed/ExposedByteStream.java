/*
 * Byte output stream whose backing array getBuffer returns directly; only the first size() bytes
 * hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream
    extends ByteArrayOutputStream
{
	public ExposedByteStream()
	{
		super( 8193 );
	}

	public final byte[] getBuffer()
	{
		return buf;
	}
}
