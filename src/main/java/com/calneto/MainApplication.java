/*
 * Sets up React Native for the app and keeps the application context in a static field for
 * utilities that have no Context of their own. onCreate stores that context first and then
 * registers a UserInfoObserver. That observer saves through SPUtil, so it depends on the context
 * already being in place. The ReactNativeHost builds the React instance from the listed packages
 * and the "index" entry module.
 */
package com.calneto;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.calneto.component.UserInfoListener;
import com.calneto.rnkit.alipay.AlipayPackage;
import com.calneto.rnkit.gps.RNGpsServicePackage;
import com.calneto.rnkit.jumpElectronicPlatform.RNOpenSchemePackage;
import com.calneto.rnkit.link.JMLinkModulePackage;
import com.calneto.rnkit.modal.TranslucentModalPackage;
import com.calneto.rnkit.security.SecurityModulePackage;
import com.calneto.service.UserInfoObserver;
import com.calneto.util.SPUtil;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    /**
     * Null until onCreate runs, so getContext returns null before that.
     */
    private static Context sContext;

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, React Native runs without its developer tools.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Each package adds its native modules and view managers to the one React instance.
            // MainPackage carries the modules that have no package of their own.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new MainPackage(),
                    new AlipayPackage(),
                    new RNGpsServicePackage(),
                    new RNOpenSchemePackage(),
                    new JMLinkModulePackage(),
                    new TranslucentModalPackage(),
                    new SecurityModulePackage());
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    /**
     * The application context that the static utils (SPUtil, FileUtil, ToastUtil) work in.
     */
    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the observer is registered, since SPUtil reads this context on every save.
        sContext = getApplicationContext();
        // Keeps the latest user info that UserInfoListener hears of.
        UserInfoListener.INSTANCE().addObserver(new UserInfoObserver() {
            @Override
            public void update(String username, String phone, String currentBarcode) {
                // Each field is stored under its own key as given. A null value removes that key,
                // as putString does with null.
                SPUtil.save("username", username);
                SPUtil.save("phone", phone);
                SPUtil.save("currentBarcode", currentBarcode);
            }
        });
    }
}
