package com.jeffmony.downloader.listener;

import unnamed.AsyncResult;
import unnamed.MetaMediaEntity;

public interface MetaVideoTransferListener {
    /**
     * Returns an async result carrying a MetaMediaEntity for the given id and entity.
     */
    AsyncResult<MetaMediaEntity> fillUrlByMetaEntity(long id, MetaMediaEntity metaEntity);
}
