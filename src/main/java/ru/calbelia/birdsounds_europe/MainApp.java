/*
 * Enables multidex when the base context is attached, then in onCreate builds the Dagger
 * component, wraps it in a ComponentManager and injects the database field through it. Other code
 * reaches the app through getInstance, then uses visitor() and getDatabase.
 */
package ru.calbelia.birdsounds_europe;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.di.AppComponent;
import ru.calbelia.birdsounds_europe.di.AppModule;
import ru.calbelia.birdsounds_europe.di.ComponentManager;
import ru.calbelia.birdsounds_europe.di.ComponentVisitor;
import ru.calbelia.birdsounds_europe.di.DaggerAppComponent;
import ru.calbelia.birdsounds_europe.room.BRoomDb;

public class MainApp extends Application {

    public static final boolean RETROFIT_DEBUG_MODE = true;
    public static final boolean TIMBER_DEBUG_MODE = false;
    public static final boolean SETTINGS_DEBUG_MODE = false;
    public static final boolean SETTINGS_SPLASH_MODE = false;
    public static final boolean SETTINGS_GLIDE_MODE = false;
    public static final boolean NOTIFICATION_DEBUG = false;

    public static final boolean MARKET_ROUTE_MODE = true;

    /**
     * Null until onCreate runs initComponent, so visitor() returns null if called earlier.
     */
    private ComponentVisitor componentManager;

    /**
     * Filled by componentManager.inject(this) in onCreate and null before that.
     */
    @Inject
    BRoomDb database;


    public static final boolean PAYMENT_DEBUG_MODE = false;
    public static final boolean PAYMENT_NO_ACK_MODE = false;
    public static final String PAYMENT_PREMIUM_ACCESS_ID = "full_access_bird_eu_<prodiuct_name>";
    public static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";


    /**
     * Casts the application context, so it throws ClassCastException if that application is not a
     * MainApp.
     */
    public static MainApp getInstance(Context context) {
        return ((MainApp) context.getApplicationContext());
    }

    public MainApp() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so extra dex files are loaded before any component code is
        // touched.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Order matters: inject goes through componentManager, which initComponent assigns;
        // swapping the two calls would throw NullPointerException.
        initComponent();
        componentManager.inject(this);
    }

    public ComponentVisitor visitor() {
        return componentManager;
    }

    private void initComponent() {
        AppComponent component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        componentManager = new ComponentManager(component);
    }

    public BRoomDb getDatabase() {
        return database;
    }
}
