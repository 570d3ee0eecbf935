package com.jeffmony.downloader.listener;

import kotlinx.coroutines.flow.Flow;
import unnamed.Media;

public interface MetaVideoTransferListener {
    /**
     * Returns an async result carrying a Media for the given id and entity.
     */
    Flow<Media> fillUrlByMetaEntity(long id, Media metaEntity);
}
