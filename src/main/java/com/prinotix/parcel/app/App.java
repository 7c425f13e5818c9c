/*
 * Sets up the application process. It starts AppMetrica analytics in every process. Outside the
 * AppMetrica background process, it then builds the Dagger component that the rest of the app gets
 * through the static getter, initialises the VK SDK and makes an on-disk Realm named parcel.realm
 * the default.
 */
package com.prinotix.parcel.app;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.prinotix.parcel.di.AppComponent;
import com.prinotix.parcel.di.DaggerAppComponent;
import com.prinotix.parcel.di.modules.ContextModule;
import com.prinotix.parcel.model.database.Migration;
import com.vk.sdk.VKSdk;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends MultiDexApplication {

    /**
     * Assigned once in onCreate, and it stays null in any process whose name contains metrica,
     * because onCreate returns before reaching the assignment there.
     */
    private static AppComponent mAppComponent;

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Matches this process's pid against the running app processes and returns an empty string
     * when none matches, which onCreate then treats as the main process.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        // The AppMetrica background process needs no further initialisation
        if (getCurrentProcessName().toLowerCase().contains("metrica")) {
            return;
        }

        mAppComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();

        VKSdk.initialize(this);

        // Realm.init has to run before the configuration builder below is used.
        Realm.init(this);

        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("parcel.realm")
                .migration(new Migration())
                .schemaVersion(1)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }
}
