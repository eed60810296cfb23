package com.garmera.morespace.app.gp;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.garmera.morespace.app.AdsConfig;
import com.garmera.morespace.app.AdsModule;
import com.garmera.morespace.app.AppContext;
import com.garmera.morespace.app.AppDao;
import com.garmera.morespace.app.ByteTaskConsumer;
import com.garmera.morespace.app.ConfigPolicy;
import com.garmera.morespace.app.ThemePreferences;
import com.garmera.morespace.app.Navigator;
import com.garmera.morespace.app.SdkUtils;
import com.garmera.morespace.app.VersionTracker;

/** The application: sets up the context holder, the saved theme and the activity tracking, starts the engine client once the first start is recorded, and starts the ads SDK with the app's ad units. */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.instance.context = this;
        AppContext.instance.application = this;
        AppCompatDelegate.setDefaultNightMode(ThemePreferences.getThemeMode(this));
        Navigator.track(this);
        ((VersionTracker) VersionTracker.instanceHolder.get()).versionLiveData.observeForever(new ByteTaskConsumer((byte) 0));
        AdsConfig.current = new AdsConfig(this);
        AdsModule.INSTANCE.configState.setValue(AdsConfig.current);
        AppDao adsSetup = new AppDao();
        adsSetup.config = new ConfigPolicy();
        SdkUtils.initialize(this, adsSetup, AdsModule.INSTANCE);
    }
}
