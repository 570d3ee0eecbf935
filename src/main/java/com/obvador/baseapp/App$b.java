package com.obvador.baseapp;

import unnamed.AppBaseConfig;
import com.google.gson.reflect.TypeToken;

/**
 * Type token that getAppBaseConfig uses to parse the decoded JSON into AppBaseConfig.
 */
public final class App$b extends TypeToken<AppBaseConfig> {
}
