/*
 * Gson type token for AppBaseConfig, used by App.getAppBaseConfig to parse the bundled config.
 */
package com.obvador.baseapp;

import com.google.gson.reflect.TypeToken;
import unnamed.AppBaseConfig;

public final class App$b extends TypeToken<AppBaseConfig> {
}
