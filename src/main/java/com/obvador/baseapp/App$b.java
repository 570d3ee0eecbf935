package com.obvador.baseapp;

import unnamed.AppBaseConfig;
import unnamed.TypeReference;

/**
 * Type token that getAppBaseConfig uses to parse the decoded JSON into AppBaseConfig.
 */
public final class App$b extends TypeReference<AppBaseConfig> {
}
