/*
 * Handles the phone-login API response for LoginActivity. On error it hides loading and toasts the
 * server message. On success it sets the mobile number on the returned user, shows a greeting,
 * posts LoginSuccessEvent, tracks USER_PHONE_LOGIN and stores the session in AppConfig. It then
 * sends an admin number to MainActivity, opens the auth URL, or just finishes. The activity's
 * metaPhoneAreaEntity and binding must be set before a success arrives, or the
 * uninitialized-property checks throw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.metasteam.cn.R;
import com.studio.framework.activity.LoginActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.databinding.ActivityLoginBinding;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class LoginResultCallback extends ApiCallback {
   public final LoginActivity loginActivity;
   public final String mobile;
   public final LoginParams passwordHolder;

   public LoginResultCallback(String mobile, LoginActivity loginActivity, LoginParams passwordHolder) {
      this.mobile = mobile;
      this.loginActivity = loginActivity;
      this.passwordHolder = passwordHolder;
   }

   /**
    * Gives the API layer the generic LoginedEntity type for parsing the body.
    */
   @Override
   public Type getResponseType() {
      return new LoginResponseTypeToken().getType();
   }

   @Override
   public void onError(int code, String message) {
      this.loginActivity.dismissLoading();
      AppUtils.showStyledToast(message);
   }

   /**
    * The result may be null. Every use of the entity is guarded, so a null result still greets,
    * posts the event, tracks and finishes, but stores no session.
    */
   @Override
   public void onSuccess(Object result) {
      LoginedEntity entity = (LoginedEntity) result;
      Timber.Forest forest = Timber.Forest;
      Objects.toString(entity);
      forest.getClass();
      String mobile = this.mobile;
      if (entity != null) {
         AppUser user = entity.getUser();
         if (user != null) {
            user.setMobile(mobile);
         }
      }
      LoginActivity activity = this.loginActivity;
      String string = activity.getString(R.string.welcome);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      // The welcome resource is formatted with the mobile number as its only argument.
      String welcome = String.format(string, Arrays.copyOf(new Object[]{mobile}, 1));
      Intrinsics.checkNotNullExpressionValue(welcome, "format(...)");
      AppUtils.showToast(welcome);
      EventBus.getDefault().post(new LoginSuccessEvent());
      activity.dismissLoading();
      // The area is read twice, each read passing the uninitialized-property check, to get the
      // phone code and the area name used in tracking.
      MetaPhoneAreaEntity area = activity.metaPhoneAreaEntity;
      if (area == null) {
         Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
         throw null;
      }
      String phoneCode = area.getPhone_code();
      MetaPhoneAreaEntity area2 = activity.metaPhoneAreaEntity;
      if (area2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
         throw null;
      }
      String cn = area2.getCn();
      Intrinsics.checkNotNullParameter(phoneCode, "code");
      Intrinsics.checkNotNullParameter(cn, "cn");
      HashMap map = new HashMap<>();
      Context context = AppGlobals.context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }
      String channel = AppUtils.getChannel(context);
      String channelValue;
      // a missing or blank channel is reported as "F"
      if (channel == null || StringsKt.isBlank(channel)) {
         channelValue = "F";
      } else {
         Context context2 = AppGlobals.context;
         if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         channelValue = AppUtils.getChannel(context2);
      }
      // The tracking payload holds four keys: channel, AREA, DAY (today's string from appUtils)
      // and CODE.
      map.put("channel", channelValue);
      map.put("AREA", cn);
      Locale locale = LocaleHolder.defaultLocale;
      map.put("DAY", LocaleHolder.appUtils.getTodayString());
      map.put("CODE", phoneCode);
      List trackers = ListenerRegistry.listeners;
      if (trackers != null) {
         try {
            // The two constant strings never match, so the loop branch runs and each listener
            // receives the event with the same map.
            if (StringsKt.equals("USER_PHONE_LOGIN", "LANGUAGE", false)) {
               ((ShareListener) trackers.get(trackers.size() - 1)).onEvent("USER_PHONE_LOGIN", map);
            } else {
               for (ShareListener tracker : (List<ShareListener>) trackers) {
                  tracker.onEvent("USER_PHONE_LOGIN", map);
               }
            }
         } catch (Exception e) {
            // tracking failures are ignored
         }
      }
      // The password from the login params is stored with the user; the name-and-password pair is
      // then saved with the mobile number and a null password.
      if (entity != null) {
         AppConfig session = AppConfig.INSTANCE;
         session.setAppUser(entity, this.passwordHolder.getPasswd());
         session.setUserNameAndPwd(mobile, null);
      }
      AppConfig session = AppConfig.INSTANCE;
      // Without meta auth access, an admin check decides where to go next; with it, the activity
      // only finishes.
      if (!session.isMetaAuthAccess()) {
         Timber.Forest forest1 = Timber.Forest;
         session.getAdminAccount();
         forest1.getClass();
         String adminAccount = session.getAdminAccount();
         // The admin match compares the trimmed admin account with the phone code joined to the
         // trimmed getTextWithoutSpace text, with no separator. For example, code "86" and field
         // text "123456" give "86123456".
         if (!(adminAccount == null || StringsKt.isBlank(adminAccount))) {
            String adminAccount2 = session.getAdminAccount();
            Intrinsics.checkNotNull(adminAccount2);
            String admin = StringsKt.trim(adminAccount2).toString();
            StringBuilder builder = new StringBuilder();
            MetaPhoneAreaEntity area3 = activity.metaPhoneAreaEntity;
            if (area3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("metaPhoneAreaEntity");
               throw null;
            }
            StringBuilder builder1 = builder.append(area3.getPhone_code());
            ActivityLoginBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // the admin account logged in with its own phone number
            if (Intrinsics.areEqual(admin, builder1.append(StringsKt.trim(binding.edtTel.getTextWithoutSpace()).toString()).toString())) {
               // A matching admin gets meta auth access set with 5 and 4 and goes straight to
               // MainActivity; the return skips the auth URL.
               session.setMetaAuthAccess(5, 4);
               Intent intent = new Intent(activity, MainActivity.class);
               // MainActivity starts in a fresh task.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               activity.finish();
               activity.startActivity(intent);
               return;
            }
         }
         // A non-admin, or a blank admin account, opens the auth URL. A failure to open is caught
         // and ignored, and the activity still finishes.
         try {
            LocaleHolder.appUtils.open(activity, session.getAuthUrl());
         } catch (Exception e) {
            Timber.Forest.getClass();
         }
         activity.finish();
      } else {
         activity.finish();
      }
   }
}
