/*
 * Empty subclass that fixes GenericType's type argument to MediaInfo.
 */
package com.obvador.framework.worker;

import unnamed.GenericType;
import unnamed.MediaInfo;

public final class MediaItemTypeToken extends GenericType<MediaInfo> {
}
