/*
 * Application class that supplies the hooks BaseApplication expects: video providers looked up by
 * numeric id, the bundled base config, language and source lists, the ad platform map, plugin
 * setup, and update prompts. findById shares the cache map across calls, so each id's provider is
 * built once. getAdRequestMap picks AdMob or Unity from AppConfig.getAdPlat, always adds the
 * META_OWN and ADMOB entries, installs a MetaAdCache listener and calls its onReady at once. The
 * adsInitStarted flag makes sure that the ad fetch in App$a$a is launched only the first time.
 * showUpdateDownload and showUpdateDialog act only when the remote version code is higher than the
 * installed one.
 */
package com.obvador.baseapp;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;

import unnamed.AdBanner;
import unnamed.AdConfig;
import unnamed.AdManager3;
import unnamed.AdManagerHolder;
import unnamed.AdPlatform;
import unnamed.AdsUtils;
import unnamed.AppBaseConfig;
import unnamed.AppConfig;
import unnamed.AppVersionUtils;
import unnamed.AppLanguageConfig;
import unnamed.AppLifecycleListener;
import unnamed.AppSourceConfig;
import unnamed.AppUtil;
import unnamed.Base64Util;
import unnamed.BaseApplication;
import unnamed.BaseVideoSource;
import unnamed.BundleBuilder;
import unnamed.CmsVideoSource;
import unnamed.DSite;
import unnamed.Deferreds;
import unnamed.DhProvider;
import unnamed.DialogClickListener;
import unnamed.DownloadListener;
import unnamed.CheckParams;
import unnamed.DownloadParams;
import unnamed.DuoTv;
import unnamed.DuoduoProvider;
import unnamed.EventTracker;
import unnamed.FivedySource;
import unnamed.IdLookup;
import unnamed.IfvodProvider;
import unnamed.IptvCatalog;
import unnamed.IqiyiProvider;
import unnamed.KkysSource;
import unnamed.ListenerRegistry;
import unnamed.MetaAdAdapter;
import unnamed.MetaAdCache;
import unnamed.MetaAdListener;
import unnamed.MetaAdViews;
import unnamed.MovieSource;
import unnamed.NaifeiSource;
import unnamed.PkProvider;
import unnamed.RrtvProvider;
import unnamed.ShareListener;
import unnamed.ShareListenerImpl;
import unnamed.SiteEntity;
import unnamed.SportApi;
import unnamed.SportsCatalogSource;
import unnamed.TencentVideoProvider;
import unnamed.TkProvider;
import unnamed.TkysVideoSource;
import unnamed.UnityAdAdapter;
import unnamed.UnityAdConfig;
import unnamed.UnityAdHolder;
import unnamed.UnityHolder;
import unnamed.UnityListener;
import unnamed.UpdateAction;
import unnamed.UpdateChecker;
import unnamed.UpdateDialogClickListener;
import unnamed.UpdateEntity;
import unnamed.UpdateEvent;
import unnamed.VideoSource;
import unnamed.VideoSource2;
import unnamed.VideoSource3;
import unnamed.XmovieProvider;
import unnamed.YoukuProvider;

public final class App extends BaseApplication implements IdLookup {

   public static final int UNSET_VALUE = 0;
   /**
    * Set only inside the MetaAdListener's onReady and never cleared, so later onReady calls on
    * this instance launch no second ad fetch.
    */
   public boolean adsInitStarted;

   /**
    * Encoded base configuration that getAppBaseConfig decodes and parses on every call.
    */
   public final String encodedConfig = "N0IgMjIgNjEgNjIgNkYgNzUgNzQgNTUgNzIgNkMgMjIgM0EgMjIgNjEgNjIgNkYgNzUgNzQgMkUgNjggNzQgNkQgNkMgMjIgMkMgMjIgNjEgNjMgNjMgNkYgNzUgNkUgNzQgNTAgNjkgNjQgMjIgM0EgMjIgNjMgNkYgNkQgMkUgNkQgNjUgNzQgNjEgNzMgNzQgNjUgNjEgNkQgMkUgNjMgNkUgMjIgMkMgMjIgNjEgNjcgNzIgNjUgNjUgNkQgNjUgNkUgNzQgNTUgNzIgNkMgMjIgM0EgMjIgNjEgNjcgNzIgNjUgNjUgNkQgNjUgNkUgNzQgMkUgNjggNzQgNkQgNkMgMjIgMkMgMjIgNjEgNzAgNzAgNTAgNzUgNjIgNkMgNjkgNzMgNjggNDIgNjEgNzMgNjUgNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNjEgNzAgNzAgMkUgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMkYgMjIgMkMgMjIgNjEgNzUgNzQgNjggNDEgNzIgNjUgNjEgMjIgM0EgMjIgNjMgNkUgMjMgNkQgNzkgMjIgMkMgMjIgNjEgNzUgNzQgNjggNEMgNjEgNkUgNjcgNzUgNjEgNjcgNjUgNEMgNjkgNzMgNzQgMjIgM0EgMjIgN0EgNjggMjMgNjUgNkUgMjMgNkIgNkYgMjMgNkEgNjEgMjMgNkQgNzMgMjIgMkMgMjIgNjEgNzUgNzQgNjggNTAgNjkgNjQgMjIgM0EgMjIgNjMgNkYgNkQgMkUgNkQgNjUgNzQgNjEgNzMgNzQgNjUgNjEgNkQgMkUgNjMgNkUgMjIgMkMgMjIgNjEgNzUgNzQgNjggNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNzIgMkUgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMkYgNjEgNjQgNzMgMkYgNjEgNkMgNzAgNjggNjEgM0YgNzAgNjkgNjQgNUMgNzUgMzAgMzAgMzMgNjQgNjMgNkYgNkQgMkUgNkQgNjUgNzQgNjEgNzMgNzQgNjUgNjEgNkQgMkUgNjMgNkUgMkQgMjIgMkMgMjIgNjIgNjEgNzMgNjUgNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNjEgNzAgNjkgMkUgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMkYgNzYgNjkgNjQgNjUgNkYgMkYgMjIgMkMgMjIgNjMgNjggNjEgNkUgNkUgNjUgNkMgNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNzQgMkUgNkQgNjUgMkYgNzEgNkEgNjQgNzQgNzYgMjIgMkMgMjIgNjMgNkYgNkUgNjYgNjkgNjcgNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNzMgNkYgNzUgNzIgNjMgNjUgNjcgNzIgNjEgNzAgNjggMkUgNjMgNkYgNkQgMkYgNjcgNjkgNzQgNjggNzUgNjIgMkUgNjMgNkYgNkQgMkYgNEQgNjUgNzQgNjEgNTMgNzQgNjUgNjEgNkQgNEMgNEMgNDMgMkYgNzYgNjkgNjQgNjUgNkYgMkQgNjMgNkUgMkQgNzAgNzUgNjIgNkMgNjkgNzMgNjggMkYgMkQgMkYgNzIgNjEgNzcgMkYgNjMgNkUgMkYgNzEgNkEgNjQgMkYgNjMgNkYgNkUgNjYgNjkgNjcgMkUgNkQgNjQgMjIgMkMgMjIgNjMgNkYgNkUgNjYgNjkgNjcgNTUgNzIgNkMgNDIgNjEgNjMgNkIgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNzMgNkYgNzUgNzIgNjMgNjUgNjcgNzIgNjEgNzAgNjggMkUgNjMgNkYgNkQgMkYgNjcgNjkgNzQgNjggNzUgNjIgMkUgNjMgNkYgNkQgMkYgNEQgNjUgNzQgNjEgNTMgNzQgNjUgNjEgNkQgNEMgNEMgNDMgMkYgNzYgNjkgNjQgNjUgNkYgMkQgNjMgNkUgMkQgNzAgNzUgNjIgNkMgNjkgNzMgNjggMkYgMkQgMkYgNzIgNjEgNzcgMkYgNjMgNkUgMkYgNzEgNkEgNjQgMkYgNjMgNkYgNkUgNjYgNjkgNjcgNUYgNjIgNjEgNjMgNkIgMkUgNkQgNjQgMjIgMkMgMjIgNjQgNjIgNEUgNjEgNkQgNjUgMjIgM0EgMjIgNkQgNjUgNzQgNjEgMkUgNjQgNjIgMjIgMkMgMjIgNjQgNjUgNzYgNjkgNjMgNjUgNTAgNjkgNjQgMjIgM0EgMjIgNjMgNkYgNkQgMkUgNkQgNjUgNzQgNjEgNzMgNzQgNjUgNjEgNkQgMkUgNjMgNkUgMjIgMkMgMjIgNjQgNkYgNzcgNkUgNkMgNkYgNjEgNjQgNEUgNjUgNjUgNjQgNDMgNkYgNjkgNkUgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNjQgNkYgNzcgNkUgNkMgNkYgNjEgNjQgNEUgNjUgNjUgNjQgNTYgNjkgNzAgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNjYgNjkgNkMgNjUgNTIgNkYgNkYgNzQgMjIgM0EgMjIgNzYgNjkgNjQgNjUgNkYgMkQgNjEgNzAgNzAgMjIgMkMgMjIgNjYgNkMgNzUgNzIgNzIgNzkgNDkgNjQgMjIgM0EgMjIgMzEgMzIgMzMgMzQgMzUgMzYgMjIgMkMgMjIgNjggNjEgNzMgNDQgNzUgNjEgNkUgNkEgNzUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNjggNjEgNzMgNDggNjQgNTAgNkMgNjEgNzkgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNjggNjEgNzMgNEYgNzQgNjggNjUgNzIgNTMgNkYgNzUgNzIgNjMgNjUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNjggNjEgNzMgNTQgNkYgNzAgNDIgNzUgNzQgNzQgNkYgNkUgNzMgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNjggNjEgNzMgNTkgNkYgNzUgNjcgNzUgNkYgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNjggNjQgNTAgNkMgNjEgNzkgNEUgNjUgNjUgNjQgNTYgNjkgNzAgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNjkgNzMgNDEgNkMgNkMgNEQgNkYgNzYgNjkgNjUgNzMgNTMgNjggNkYgNzcgNEYgNkUgNTIgNjUgNjMgNkYgNkQgNkQgNjUgNkUgNjQgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNjkgNzMgNTYgNjkgNzAgNDYgNzUgNkUgNjMgNzQgNjkgNkYgNkUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNkQgNjkgNzggNzAgNjEgNkUgNjUgNkMgNTQgNkYgNkIgNjUgNkUgMzEgMjIgM0EgMjIgMzMgNjUgMzQgMzcgMzEgNjUgNjYgMzAgNjUgMzYgMzggMzQgMzEgMzMgMzQgNjMgNjEgMzUgNjQgNjEgMzAgNjYgMzEgMzEgMzIgNjMgMzggMzMgMzMgMzYgMzYgNjUgMjIgMkMgMjIgNkQgNjkgNzggNzAgNjEgNkUgNjUgNkMgNTQgNkYgNkIgNjUgNkUgMzIgMjIgM0EgMjIgNjQgNjYgNjEgNjUgNjEgMzcgNjYgMzIgMzAgMzUgMzggNjEgNjQgNjMgMzYgMzMgMzQgNjMgNjYgMzIgMzAgMzAgNjYgMzIgNjQgMzQgMzYgMzkgMzQgNjQgNjQgMzAgMjIgMkMgMjIgNkQgNkYgNzYgNjkgNjUgNDEgNzAgNjkgNDIgNjEgNzMgNjUgNDkgNzAgMjIgM0EgMjIgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMjIgMkMgMjIgNkQgNkYgNzYgNjkgNjUgNDEgNzAgNjkgNDIgNjEgNzMgNjUgNTUgNzIgNkMgMjIgM0EgMjIgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMjIgMkMgMjIgNkUgNjUgNzcgNTUgNzMgNjUgNzIgNDQgNjEgNzkgMjIgM0EgMzEgMkMgMjIgNzAgNjkgNzggNjUgNkMgNjIgNjEgNzkgNEMgNjEgNkUgNjcgNzUgNjEgNjcgNjUgMjIgM0EgMjIgN0EgNjggMjIgMkMgMjIgNzAgNkMgNjEgNzkgNDkgNkUgNjQgNjUgNzggNEUgNjUgNjUgNjQgNTYgNjkgNzAgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNzMgNjggNkYgNzcgNDQgNkYgNzUgNjIgNjEgNkUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNzMgNjggNkYgNzcgNDcgNzIgNjUgNjUgNkUgNDIgNzUgNzQgNzQgNkYgNkUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNzMgNjggNkYgNzcgNEQgNjEgNjcgNjkgNjMgNTMgNkYgNzUgNzIgNjMgNjUgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNzMgNjggNkYgNzcgNTYgNjkgNzAgNDEgNjYgNzQgNjUgNzIgNEUgNjUgNzcgNTUgNzMgNjUgNzIgNDQgNjEgNzkgMjIgM0EgNzQgNzIgNzUgNjUgMkMgMjIgNzMgNzAgNjUgNjUgNjQgNEUgNjUgNjUgNjQgNTYgNjkgNzAgMjIgM0EgNjYgNjEgNkMgNzMgNjUgMkMgMjIgNzUgNzAgNjQgNjEgNzQgNjUgNTUgNzIgNkMgMjIgM0EgMjIgNzIgNjUgNkMgNjUgNjEgNzMgNjUgMkYgMjIgMkMgMjIgNzYgNjkgNjQgNjUgNkYgNTMgNjggNjEgNzIgNjUgNTUgNzIgNkMgMjIgM0EgMjIgNjggNzQgNzQgNzAgNzMgM0EgMkYgMkYgNjEgNzAgNzAgMkUgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMjIgMkMgMjIgNzcgNjUgNjIgNzMgNjkgNzQgNjUgMjIgM0EgMjIgNzQgNzYgNzQgNzYgNjQgMkUgNjMgNkYgNkQgMjIgMkMgMjIgNzggNjkgNjcgNzUgNjEgNTMgNzQgNzIgNjkgNkUgNjcgNEMgNjkgNzMgNzQgMjIgM0EgMjIgMjIgN0Qg";
   /**
    * One provider per source id, filled by findById; nothing in this class removes entries, so a
    * built provider lives as long as the App.
    */
   public final HashMap<Long, VideoSource> cache = new HashMap<>();

   /**
    * Returns the cached provider for id, or builds one, caches it and returns it. Fixed ids map to
    * their own provider classes. Any other id becomes a DSite when the current site table holds
    * it, and an XmovieProvider otherwise, so no id is ever rejected. Both paths return through
    * withCache.
    */
   @Override public final VideoSource findById(long id) {
      VideoSource cached = cache.get(id);
      if (cached != null) {
         // A cache hit skips construction and the release call below.
         return withCache(cached);
      }
      // Typed as BaseVideoSource so the release call below applies to every branch.
      BaseVideoSource provider;
      if (id == 12L) {
         provider = new TkProvider();
      } else if (id == 13L) {
         provider = new FivedySource();
      } else if (id == 14L) {
         provider = new RrtvProvider();
      } else if (id == 15L) {
         provider = new DhProvider();
      } else if (id == 4L) {
         provider = new VideoSource3();
      } else if (id == 5L) {
         provider = new IfvodProvider();
      } else if (id == 8L) {
         provider = new KkysSource();
      } else if (id == 9L) {
         provider = new CmsVideoSource();
      } else if (id == 10L) {
         provider = new TkysVideoSource();
      } else if (id == 100L) {
         provider = new DuoduoProvider();
      } else if (id == 101L) {
         provider = new DuoTv();
      } else if (id == 102L) {
         provider = new IptvCatalog();
      } else if (id == 2001L) {
         provider = new SportsCatalogSource();
      } else if (id == 2002L) {
         provider = new SportApi();
      } else if (id == 16L) {
         provider = new IqiyiProvider();
      } else if (id == 17L) {
         provider = new YoukuProvider();
      } else if (id == 18L) {
         provider = new TencentVideoProvider();
      } else if (id == 19L) {
         provider = new PkProvider();
      } else if (id == 20L) {
         provider = new NaifeiSource();
      } else if (id == 21L) {
         provider = new MovieSource();
      } else if (id == 22L) {
         provider = new VideoSource2();
      } else {
         // The site table is refreshed only when it is empty; a non-empty table is trusted as is.
         final HashMap<Long, SiteEntity> sites = DSite.currentSites;
         if (sites.isEmpty()) {
            DSite.Companion.refreshSiteEntities();
         }
         if (sites.containsKey(id)) {
            provider = new DSite(id);
         } else {
            // Ids absent from the site table, for example 999 when the table lacks it, fall back
            // to an XmovieProvider built with that id.
            provider = new XmovieProvider(id);
         }
      }
      // Runs once per id, on first construction only, before the provider is cached.
      provider.release();
      cache.put(id, provider);
      return withCache(provider);
   }

   @Override
   public final void initCore() {

   }

   @Override public final void onPostStartup() {
      AppConfig instance = AppConfig.INSTANCE;
      // Entries take the form Label#url and are separated by semicolons.
      instance.initFollowUsString("Facebook#https://links.example/app;Telegram#https://links.example/app");
      instance.initFollowUsFbString("https://files.example/app");
      instance.initFollowIgString("https://www.instagram.com/example_app");
      instance.initFollowTwtString("https://twitter.com/example_app");
   }

   @Override public final void onStartup() {
      AppConfig instance = AppConfig.INSTANCE;
      // Uses the same Label#url form as the follow-us strings.
      instance.initWebSiteDownloadString("官网#https://links.example/app");
   }

   @Override public final void onAppReady() {

   }

   @Override public final App getApp() {
      return this;
   }

   @Override public final App getNetworkApp() {
      return this;
   }

   @Override public final void initSdk() {
   }

   @Override public final String getFingerprint() {
      // Read from the file_provide string resource on each call.
      return getString(R.string.file_provide);
   }

   @Override public final UpdateChecker createRequestHandler() {
      // Each call returns a new UpdateChecker bound to this application.
      return new UpdateChecker(this);
   }

   @Override
    public final AppBaseConfig getAppBaseConfig() {
        // The bundled configuration is stored encoded; decode it before parsing the JSON
        byte[] decode = Base64Util.decode(encodedConfig);
        // The bytes are turned into text with Charsets.UTF_8 before parsing. The JSON is
        // decoded and parsed again on every call; nothing is cached, and a parse failure reaches
        // the caller.
        String json = Deferreds.unwrap(new String(decode, Charsets.UTF_8));
        // App$b supplies the generic type, so Gson builds an AppBaseConfig and the cast below
        // holds.
        Object config = new Gson().fromJson(json, new App$b().getType());
        return (AppBaseConfig) config;
    }

   @Override public final AppLanguageConfig getAppLanguageConfig() {
      // The first list holds the Chinese and English language codes and the second holds only
      // Chinese; AppLanguageConfig gives each list its meaning.
      return new AppLanguageConfig(
          CollectionsKt.arrayListOf(new String[] {
              Locale.CHINESE.getLanguage(),
              Locale.ENGLISH.getLanguage()}),
          CollectionsKt.arrayListOf(new String[] {Locale.CHINESE.getLanguage()}));
   }

   @Override public final ArrayList<AppSourceConfig> getAppSourceConfig() {
      // Every id here has its own branch in findById, so none of these sources is resolved through
      // DSite or XmovieProvider. The integer argument groups them from 0 to 3. The first boolean
      // is true only for ids 5 and 22, and the second only for id 100.
      final AppSourceConfig[] configs =
          new AppSourceConfig[] {
              new AppSourceConfig(5L, Locale.CHINESE.getLanguage(), 0, true, false, false, null),
              new AppSourceConfig(22L, Locale.CHINESE.getLanguage(), 0, true, false, false, null),
              new AppSourceConfig(21L, Locale.CHINESE.getLanguage(), 0, false, false, false, null),
              new AppSourceConfig(12L, Locale.CHINESE.getLanguage(), 0, false, false, false, null),
              new AppSourceConfig(9L, Locale.CHINESE.getLanguage(), 0, false, false, false, null),
              new AppSourceConfig(100L, Locale.CHINESE.getLanguage(), 0, false, true, false, null),
              new AppSourceConfig(102L, Locale.CHINESE.getLanguage(), 1, false, false, false, null),
              new AppSourceConfig(2001L, Locale.CHINESE.getLanguage(), 2, false, false, false, null),
              new AppSourceConfig(2002L, Locale.CHINESE.getLanguage(), 2, false, false, false, null),
              new AppSourceConfig(14L, Locale.CHINESE.getLanguage(), 3, false, false, false, null),
              new AppSourceConfig(15L, Locale.CHINESE.getLanguage(), 3, false, false, false, null)
          };
      // The list keeps the array order shown above.
      return CollectionsKt.arrayListOf(configs);
   }

   @Override
    public final HashMap<Integer, AdBanner> getAdRequestMap() {
       // A value of 0 selects AdMob; any other value selects Unity.
       final int adPlat = AppConfig.INSTANCE.getAdPlat();
       final HashMap<Integer, AdBanner> map = new HashMap<>();
       if (adPlat == 0) {
          final AppConfig appConfig = AppConfig.INSTANCE;
          // Nine AppConfig.getAdUnitId lookups fill the AdMob config; the last two share the same
          // second argument.
          AdsUtils.adConfig =
                  new AdConfig(
                          appConfig.getAdUnitId("banner", "ADMOB_BANNER_UNIT_ID"),
                          appConfig.getAdUnitId("native1", "ADMOB_NATIVE_UNIT_ID"),
                          appConfig.getAdUnitId("full", "ADMOB_INTERSTITIAL_UNIT_ID"),
                          appConfig.getAdUnitId("reward", "ADMOB_REWARD_UNIT_ID"),
                          appConfig.getAdUnitId("love", "ADMOB_LOVE_UNIT_ID"),
                          appConfig.getAdUnitId("low", "ADMOB_LOW_UNIT_ID"),
                          appConfig.getAdUnitId("new_reward", "ADMOB_NEW_REWARD_UNIT_ID"),
                          appConfig.getAdUnitId("remove", "ADMOB_REMOVE_ADS_UNIT_ID"),
                          appConfig.getAdUnitId("ads", "ADMOB_REMOVE_ADS_UNIT_ID"));
          // The ADMOB entry is written again after the meta setup below, so it is present
          // whichever branch runs.
          map.put(AdPlatform.ADMOB.getValue(), AdManager3.INSTANCE.getAdManager(this));
       } else {
          AppConfig appConfig = AppConfig.INSTANCE;
          // Only the first field comes from configuration; the placement names are fixed, and the
          // last three are empty.
          UnityAdHolder.unityConfig = new UnityAdConfig(
                  appConfig.getStringValueByVersion("unity_ad_id", "UNITY_GAME_ID"),
                  "Interstitial_Android",
                  "Rewarded_Android",
                  "Rewarded_Android",
                  "Rewarded_Android",
                  "Banner_Android",
                  "",
                  "",
                  "");
          Integer unityPlatform = AdPlatform.UNITY.getValue();
          Lazy unityInstance = UnityHolder.instance;
          final UnityAdConfig unityConfig = UnityAdHolder.unityConfig;
          // Unity is initialized only when the config and its id are both non-null. Test mode is
          // passed as false.
          if (unityConfig != null) {
             String unityId = unityConfig.unityId;
             if (unityId != null) {
                UnityAds.initialize(this, unityId, false, new UnityListener());
             }
          }
          // Each call adds a new UnityAdAdapter under the UNITY key.
          map.put(unityPlatform, new UnityAdAdapter());
       }
       final MetaAdListener listener = new MetaAdListener() {
          // Clicks do nothing without a current activity. Logging and opening the URL each have
          // their own catch, so a logging failure still lets the URL open.
          @Override public final void onAdClick(MetaAdEntity adEntity) {
             final Activity currentActivity = App.this.currentActivity;
             if (currentActivity != null) {
                try {
                   EventTracker.logMetaAdOpen(adEntity);
                } catch (Exception ignored) {
                }
                try {
                   Locale locale = AppUtil.locale;
                   AppUtil.Companion.openUrl(currentActivity, adEntity.getUrl());
                } catch (Exception ignored) {
                }
             }
          }

          @Override public final void onReady() {
             App app = App.this;
             if (!app.adsInitStarted) {
                app.adsInitStarted = true;
                // Launched in a new main-dispatcher scope with default start; the coroutine
                // machinery builds the running instance through create.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new App$a$a(null));
             }
          }
       };
       // The listener is installed before onReady is called, so it is already in place when the
       // fetch results reach the cache.
       MetaAdCache.listener = listener;
       // Calling onReady here starts the ad fetch during the first map build; repeat calls find
       // the flag set and return.
       listener.onReady();
       final Integer metaPlatform = AdPlatform.META_OWN.getValue();
       final MetaAdViews metaAdViews = new MetaAdViews();
       // Each call replaces the shared MetaAdViews in AdManagerHolder.
       AdManagerHolder.metaAdViews = metaAdViews;
       map.put(metaPlatform, new MetaAdAdapter());
       map.put(AdPlatform.ADMOB.getValue(), AdManager3.INSTANCE.getAdManager(this));
       // The map always holds ADMOB and META_OWN, plus UNITY when adPlat is not 0.
       return map;
    }

   @Override
   public final void initPlugins() {
      AppConfig.INSTANCE.setMetaAuthAccess(0x6, 0x4);
      // Replaces any earlier listener list with the share listener followed by the lifecycle
      // listener bound to this app.
      ListenerRegistry.listeners = ArraysKt.toList(new ShareListener[] {new ShareListenerImpl(),
              new AppLifecycleListener(this)});
      // Each non-main process needs its own WebView data directory
      if (Build.VERSION.SDK_INT >= 28) {
         String processName = Application.getProcessName();
         if (!Intrinsics.areEqual(getPackageName(), processName)) {
            // The suffix is the full process name; the main process, whose name equals the
            // package, keeps the default directory.
            WebView.setDataDirectorySuffix(processName);
         }
      }
   }

   /**
    * Static variant that starts a download instead of showing a dialog. It proceeds only when the
    * remote version code is higher, so remote 120 against installed 118 continues, while an equal
    * code does nothing.
    */
   public static final void showUpdateDownload(App app, Activity context, UpdateEntity updateEntity, CheckParams options) {
      Objects.toString(updateEntity);
      if (updateEntity.getVersionCode() > AppVersionUtils.getVersionCode(context)) {
         updateEntity.getApkUrl();
         // The newest version code is recorded before any UI is built.
         AppConfig.INSTANCE.setNewestVersionCode(updateEntity.getVersionCode());
         final BundleBuilder builder = new BundleBuilder();
         final String format = String.format(app.getString(R.string.new_version), updateEntity.getVersionName());
         builder.bundle.putString("title", format);
         try {
            final String apkUrl = updateEntity.getApkUrl();
            // A failure in this block falls to the catch, which uses the prefixed form of the URL.
            Intrinsics.checkNotNull(apkUrl);
            // The check is case-sensitive, so both http and https URLs are used as given. A
            // relative path such as files/app.apk is appended to getAppOutUrlRsA.
            if (StringsKt.startsWith(apkUrl, "http", false)) {
               builder.bundle.putString("download_url", updateEntity.getApkUrl());
            } else {
               builder.bundle.putString("download_url", AppConfig.INSTANCE.getAppOutUrlRsA() + updateEntity.getApkUrl());
            }
         } catch (Exception e) {
            builder.bundle.putString("download_url", AppConfig.INSTANCE.getAppOutUrlRsA() + updateEntity.getApkUrl());
         }
         builder.bundle.putString("content", String.format(app.getString(R.string.version_msg), updateEntity.getUpdateDesc()));
         final DownloadParams params = new DownloadParams(builder);
         // The download listener is attached when the update is mandatory, or when the installed
         // version name contains the text decoded from the Base64 literal.
         if (updateEntity.getMustUpdate() || StringsKt.contains(AppVersionUtils.getVersionName(context),
             new String(Base64.decode("5YaF5rWL".getBytes(), Base64.DEFAULT), Charsets.UTF_8), false)) {
            params.listener = new DownloadListener();
         }
         params.forceReDownload = options.isForceReDownload();
         params.showNotification = options.isShowNotification();
         // From API 33 on, the downloading dialog is always shown; below that, the options decide.
         params.showDownloadingDialog = Build.VERSION.SDK_INT >= 33 || options.isShowDownloadingDialog();
         params.callbacks = new UpdateAction(updateEntity, 1);
         // The download starts before the UpdateEvent is posted.
         params.start(context);
         EventBus.getDefault()
             .post(new UpdateEvent());
      }
   }

   /**
    * Uses the same version gate as showUpdateDownload but asks first. A mandatory update makes the
    * dialog non-cancellable and shows no cancel button. Confirm is handled by
    * UpdateDialogClickListener with this app and the entity.
    */
   public final void showUpdateDialog(final Activity context, final UpdateEntity updateEntity) {
      Objects.toString(updateEntity);
      if (updateEntity.getVersionCode() > AppVersionUtils.getVersionCode(context)) {
         AppConfig.INSTANCE.setNewestVersionCode(updateEntity.getVersionCode());
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle(String.format(getString(R.string.new_version), updateEntity.getVersionName()));
         builder.setMessage(String.format(getString(R.string.version_msg), updateEntity.getUpdateDesc()));
         builder.setCancelable(!updateEntity.getMustUpdate());
         builder.setPositiveButton(R.string.confirm, new UpdateDialogClickListener(context, this, updateEntity));
         if (!updateEntity.getMustUpdate()) {
            builder.setNegativeButton(R.string.cancel, new DialogClickListener(updateEntity, 0));
         }
         builder.show();
         // Posted after the dialog is shown, whether or not the user responds.
         EventBus.getDefault()
             .post(new UpdateEvent());
      }
   }
}
