/*
 * Captures List<MetaAdEntity> as a Gson type so App$a$a can parse ad lists.
 */
package com.obvador.baseapp;

import com.google.gson.reflect.TypeToken;
import com.metasteam.ad.base.data.MetaAdEntity;

import java.util.List;


public final class App$a$a$a extends TypeToken<List<MetaAdEntity>> {
}
