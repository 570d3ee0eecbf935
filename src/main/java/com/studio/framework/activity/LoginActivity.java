/*
 * Runs a phone-number login screen. onCreate builds the agreement text and wires the click and
 * text listeners. It then either launches PhoneAreaLoadCoroutine when phoneAreas is empty, or
 * fills the form from saved account data at once. metaPhoneAreaEntity is shared state:
 * fillSavedAccount sets it and doLogin reads it, so doLogin throws an uninitialized-property
 * exception if it runs before an area has been assigned. Clicks go through the debounce helper
 * into onNoDoubleClick, and afterTextChanged enables the login button only while both input fields
 * are long enough.
 */
package com.studio.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityLoginBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.PhoneAreaChoosePopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.BasicResponse;
import unnamed.BaseActivity2;
import unnamed.BaseObservable;
import unnamed.Callback3;
import unnamed.DeviceIdUtils;
import unnamed.DeviceSyncListener;
import unnamed.Dispatcher;
import unnamed.FeedbackApi;
import unnamed.LifecycleBinder;
import unnamed.LocaleHolder;
import unnamed.LoginRequest;
import unnamed.LoginResultCallback;
import unnamed.LoginedEntity;
import unnamed.PageTracker;
import unnamed.MetaPhoneAreaEntity;
import unnamed.PhoneAreaLoadCoroutine;
import unnamed.PopupOptions;
import unnamed.ThemeColors;
import unnamed.ValueHashHelper;

public final class LoginActivity extends BaseActivity2 implements TextWatcher, DebounceClickListener {
   /**
    * Agreement prompt followed by the agreement name in 《》 brackets, with the bracketed part
    * tinted; it is built once in onCreate and shown in tvPact.
    */
   public SpannableString pactSpannable;
   /**
    * Area entries searched by fillSavedAccount and handed to the chooser popup; while this list is
    * empty at onCreate, the coroutine is launched instead of filling the form.
    */
   public final ArrayList phoneAreas = new ArrayList();
   /**
    * Created on the first country-code tap and reused on later taps; onDestroy dismisses it.
    */
   public PhoneAreaChoosePopup phoneAreaPopup;
   /**
    * Currently chosen area; doLogin puts its phone_code in front of the number when the code is
    * not "+86", and fillSavedAccount strips that code from the saved user name.
    */
   public MetaPhoneAreaEntity metaPhoneAreaEntity;
   /**
    * Assigned in inflateContentView; every read here checks it for null and throws the
    * uninitialized-property exception if inflation has not happened yet.
    */
   public ActivityLoginBinding binding;
   public static final int DEFAULT_TYPE = 0;

   @Override
   public void onNoDoubleClick(View view) {
      Integer id = view != null ? view.getId() : null;
      if (id == null || id != R.id.select_country_code) {
         if (id == null || id != R.id.btnCancel) {
            if (id == null || id != R.id.btnLogin) {
               if (id != null && id == R.id.btnClerk) {
                  this.finish();
               }
            } else {
               ActivityLoginBinding loginBinding = this.binding;
               if (loginBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Disabling the button and showing loading before the request blocks a second send;
               // this method never re-enables it, though afterTextChanged does on the next edit.
               loginBinding.btnLogin.setEnabled(false);
               BaseActivity2.showLoading(this);
               loginBinding = this.binding;
               if (loginBinding != null) {
                  // A blank edtJhm goes straight to doLogin; otherwise its text is sent as a
                  // deviceSync request, and the response is subscribed through LifecycleBinder
                  // with a DeviceSyncListener built on this activity.
                  if (StringsKt.isBlank(loginBinding.edtJhm.getText().toString())) {
                     this.doLogin();
                  } else {
                     loginBinding = this.binding;
                     if (loginBinding != null) {
                        String jhm = loginBinding.edtJhm.getText().toString();
                        Timber.Forest forest = Timber.Forest;
                        DeviceIdUtils.getUniqueDeviceId();
                        forest.getClass();
                        Dispatcher dispatcher = FeedbackApi.dispatcher;
                        DeviceSyncListener listener = new DeviceSyncListener(this);
                        BaseObservable<BasicResponse<LoginedEntity>> observable = FeedbackApi.dispatcher.deviceSync(jhm);
                        LifecycleBinder.subscribeWithObserver(this, observable, listener);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         } else {
            this.finish();
         }
      } else {
         PhoneAreaChoosePopup popupView;
         // Only the first tap builds the popup; later taps skip this block and reach the show call
         // below.
         if (this.phoneAreaPopup == null) {
            popupView = this.phoneAreaPopup;
            if (popupView == null) {
               PopupOptions option = new PopupOptions();
               // Touching outside does not close the popup, and no shadow background is drawn
               // behind it.
               option.dismissOnTouchOutside = Boolean.FALSE;
               option.hasShadowBg = false;
               PhoneAreaChoosePopup popup = new PhoneAreaChoosePopup(this, this.phoneAreas, new Callback3() {
                  @Override
                  public final void accept(Object item) {
                     // A chosen area is saved in AppConfig as JSON, and fillSavedAccount re-runs
                     // so the form is recomputed from the saved settings.
                     MetaPhoneAreaEntity me = (MetaPhoneAreaEntity) item;
                     Intrinsics.checkNotNullParameter(me, "me");
                     AppConfig.INSTANCE.setPhoneAreaEntity((new Gson()).toJson(me));
                     LoginActivity.this.fillSavedAccount();
                  }
               });
               popup.popupInfo = option;
               this.phoneAreaPopup = popup;
               popup.show();
               return;
            }
         }

         popupView = this.phoneAreaPopup;
         if (popupView != null) {
            popupView.show();
            return;
         }
      }

   }

   @Override
   public final View inflateContentView() {
      ActivityLoginBinding inflatedBinding = ActivityLoginBinding.inflate(this.getLayoutInflater());
      this.binding = inflatedBinding;
      if (inflatedBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         LinearLayout root = inflatedBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      }
   }

   @Override
   public final void initPage() {
      // Base page setup runs first, then the page is reported to PageTracker.
      super.initPage();
      PageTracker.trackPage(this);
   }

   /**
    * Builds the account string: with phone code "+86" only the typed number is used, otherwise the
    * code is put in front of it, e.g. code "+1" and input "5550100" give "+15550100". The trimmed
    * edtCode text, the device id and the account pid go into a LoginRequest. That request is sent
    * with FeedbackApi.login, and a LoginResultCallback that also holds the phone string and the
    * request receives the result.
    */
   public final void doLogin() {
      MetaPhoneAreaEntity areaEntity = this.metaPhoneAreaEntity;
      if (areaEntity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
         throw null;
      }

      String phone;
      if (Intrinsics.areEqual(areaEntity.getPhone_code(), "+86")) {
         ActivityLoginBinding loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         phone = loginBinding.edtTel.getTextWithoutSpace();
         phone = StringsKt.trim(phone).toString();
      } else {
         StringBuilder builder = new StringBuilder();
         areaEntity = this.metaPhoneAreaEntity;
         if (areaEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
            throw null;
         }

         builder.append(areaEntity.getPhone_code());
         ActivityLoginBinding loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         phone = loginBinding.edtTel.getTextWithoutSpace();
         phone = StringsKt.trim(phone).toString();
         builder.append(phone.toString());
         phone = builder.toString();
      }

      Timber.Forest.getClass();
      ActivityLoginBinding loginBinding = this.binding;
      if (loginBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         String code = loginBinding.edtCode.getText().toString();
         code = StringsKt.trim(code).toString();
         String deviceId = DeviceIdUtils.getUniqueDeviceId();
         Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
         LoginRequest req = new LoginRequest(phone, code, deviceId, AppConfig.INSTANCE.getAccountPid());
         Dispatcher dispatcher = FeedbackApi.dispatcher;
         LoginResultCallback callback = new LoginResultCallback(phone, this, req);
         FeedbackApi.login(req, this, callback);
      }
   }

   /**
    * Restores the form: edtCode gets the saved password, an area is chosen, edtTel gets the saved
    * user name, and textCountry shows "name(code)".
    */
   public final void fillSavedAccount() {
      Timber.Forest forest = Timber.Forest;
      Locale defaultLocale = LocaleHolder.defaultLocale;
      LocaleHolder.appUtils.getCountry();
      forest.getClass();

      // Any exception in here is caught and dropped, including the uninitialized-property ones, so
      // a failure partway leaves the form only partly filled.
      try {
         String userName = AppConfig.INSTANCE.getUserName();
         ActivityLoginBinding loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String pass = AppConfig.INSTANCE.getPasswd();
         loginBinding.edtCode.setText(pass);
         MetaPhoneAreaEntity areaEntity;
         // With no user-selected area saved, the first phoneAreas entry whose country equals the
         // device country, ignoring case, wins; e.g. device "gb" matches country "GB". If nothing
         // matches or the list is empty, the saved area from AppConfig is used.
         if (AppConfig.INSTANCE.getUserSelectPhoneAreaEntity() == null) {
            Iterator iterator = this.phoneAreas.iterator();

            // first phone area whose country matches the device's country
            Object found;
            while (true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               MetaPhoneAreaEntity candidate = (MetaPhoneAreaEntity) found;
               String country = candidate.getCountry();
               String localCountry = LocaleHolder.appUtils.getCountry();
               if (StringsKt.equals(country, localCountry, true)) {
                  break;
               }
            }

            MetaPhoneAreaEntity matched = (MetaPhoneAreaEntity) found;
            if (matched != null) {
               areaEntity = matched;
            } else {
               areaEntity = AppConfig.INSTANCE.getPhoneAreaEntity();
            }
         } else {
            areaEntity = AppConfig.INSTANCE.getPhoneAreaEntity();
         }

         // If this ends up null, the next read of it throws and the catch below ends the method.
         this.metaPhoneAreaEntity = areaEntity;
         if (userName != null) {
            areaEntity = this.metaPhoneAreaEntity;
            if (areaEntity == null) {
               Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
               throw null;
            }

            // The area code is stripped only when the saved name starts with it (case-sensitive):
            // "+447700900123" with code "+44" becomes "7700900123". A name saved without the code
            // is kept as it is, and a null name is passed to setText unchanged.
            if (StringsKt.startsWith(userName, areaEntity.getPhone_code(), false)) {
               areaEntity = this.metaPhoneAreaEntity;
               if (areaEntity != null) {
                  String phoneCode = areaEntity.getPhone_code();
                  userName = StringsKt.removePrefix(userName, phoneCode);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
                  throw null;
               }
            }
         }

         String tmp = userName;
         forest.getClass();
         ActivityLoginBinding telBinding = this.binding;
         if (telBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         telBinding.edtTel.setText(tmp);
         String sourceLanguage = AppConfig.INSTANCE.getSourceLanguage();
         boolean hasLanguage = true;
         // A null or blank source language counts as none and falls through to the English name.
         if (sourceLanguage == null || StringsKt.isBlank(sourceLanguage)) {
            hasLanguage = false;
         }

         if (hasLanguage) {
            String chinese = Locale.CHINESE.getLanguage();
            // Only a source language equal to Locale.CHINESE's language code, ignoring case, shows
            // the cn name; every other case shows the en name in the same "name(code)" form.
            if (StringsKt.equals(sourceLanguage, chinese, true)) {
               ActivityLoginBinding countryBinding = this.binding;
               if (countryBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               TextView widget = countryBinding.textCountry;
               StringBuilder builder = new StringBuilder();
               MetaPhoneAreaEntity entity = this.metaPhoneAreaEntity;
               if (entity == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
                  throw null;
               }

               builder.append(entity.getCn()).append('(');
               entity = this.metaPhoneAreaEntity;
               if (entity != null) {
                  widget.setText(builder.append(entity.getPhone_code()).append(')').toString());
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
               throw null;
            }
         }

         ActivityLoginBinding countryBinding = this.binding;
         if (countryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView widget = countryBinding.textCountry;
         StringBuilder builder = new StringBuilder();
         MetaPhoneAreaEntity entity = this.metaPhoneAreaEntity;
         if (entity != null) {
            builder.append(entity.getEn()).append('(');
            entity = this.metaPhoneAreaEntity;
            if (entity != null) {
               widget.setText(builder.append(entity.getPhone_code()).append(')').toString());
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
            throw null;
         }
      } catch (Exception e) {
         Timber.Forest.getClass();
      }
   }

   @Override
   public final void afterTextChanged(Editable s) {
      ActivityLoginBinding loginBinding = this.binding;
      if (loginBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      String phone = loginBinding.edtTel.getTextWithoutSpace();
      loginBinding = this.binding;
      if (loginBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      String code = loginBinding.edtCode.getText().toString();
      loginBinding = this.binding;
      if (loginBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      loginBinding.btnLogin.setEnabled(phone.length() >= 6 && code.length() >= 6);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getIntent().getIntExtra("startLoginType", 1);
      String message = this.getString(R.string.login_pact_tip);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      StringBuilder pactBuilder = new StringBuilder().append('《');
      String pactName = this.getString(R.string.login_pact);
      String pact = pactBuilder.append(pactName).append('》').toString();
      // The tinted span starts at message.length(), so only the text after the prompt, the
      // bracketed agreement name, takes the main color.
      this.pactSpannable = new SpannableString(ValueHashHelper.concat(message, pact));
      ForegroundColorSpan span = new ForegroundColorSpan(ThemeColors.compat.getColor(this, R.color.main));
      int start = message.length();
      SpannableString spannable = this.pactSpannable;
      if (spannable != null) {
         // The span ends at the full text length.
         spannable.setSpan(span, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         ActivityLoginBinding loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.tvPact.setText(this.pactSpannable);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Tapping the agreement opens WebCommonActivity with the agreement HTML from AppConfig as
         // "url" and the agreement name as "title". onClick hands the tap to the debounce helper
         // rather than opening the page itself.
         loginBinding.tvPact.setOnClickListener(new DebounceClickListener() {
            @Override
            public final void onNoDoubleClick(View view) {
               Context context = LoginActivity.this;
               String agreementHtml = AppConfig.INSTANCE.getAgreementHtml();
               String title = context.getString(R.string.login_pact);
               Intent intent = new Intent(context, WebCommonActivity.class);
               intent.putExtra("url", agreementHtml);
               intent.putExtra("title", title);
               context.startActivity(intent);
            }

            @Override
            public final void onClick(View it) {
               DebounceClickListener.DebounceHelper.dispatchClick(this, it);
            }
         });
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // These views all use this activity's onClick, which passes the tap to the debounce
         // helper ahead of onNoDoubleClick.
         loginBinding.btnCancel.setOnClickListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.btnGetCode.setOnClickListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.btnLogin.setOnClickListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.btnClerk.setOnClickListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.selectCountryCode.setOnClickListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Registering both fields keeps the login button in step with edits to either one.
         loginBinding.edtTel.addTextChangedListener(this);
         loginBinding = this.binding;
         if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         loginBinding.edtCode.addTextChangedListener(this);
         // With no area data, loading is shown and PhoneAreaLoadCoroutine is launched on the main
         // dispatcher in this activity's lifecycle scope, and the method returns without filling
         // the form.
         if (this.phoneAreas.isEmpty()) {
            BaseActivity2.showLoading(this);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhoneAreaLoadCoroutine(this, null));
            return;
         }

         this.fillSavedAccount();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mSpannable");
         throw null;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onDestroy() {
      try {
         PhoneAreaChoosePopup popupView = this.phoneAreaPopup;
         if (popupView != null) {
            popupView.dismiss();
         }
      } catch (Exception e) {
         Timber.Forest forest = Timber.Forest;
         forest.getClass();
      }

      super.onDestroy();
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void onClick(View it) {
      DebounceClickListener.DebounceHelper.dispatchClick(this, it);
   }

   @Override
   public final void onResume() {
      super.onResume();
   }
}
