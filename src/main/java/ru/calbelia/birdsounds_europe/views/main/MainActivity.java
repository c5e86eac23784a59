/*
 * Hosts the navigation graph under a toolbar and wires up the shared view models for assets,
 * billing, notifications and network. onCreate injects the models and sets up navigation with the
 * home fragment as the only top-level screen. It also routes asset and billing message LiveData
 * into showMessage and registers listeners and receivers, recording whether each registration
 * succeeded. showMessage treats a message as a key, has MainViewModel translate it, and shows the
 * result in a Snackbar. onDestroy undoes the registrations using those flags and then releases the
 * injection component.
 */
package ru.calbelia.birdsounds_europe.views.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.ActivityMainBinding;
import ru.calbelia.birdsounds_europe.di.ManageComponent;
import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.notify.NotificationViewModel;

@SuppressWarnings("unused")
public class MainActivity extends AppCompatActivity implements ManageComponent {
    @Inject
    MainViewModel viewModel;

    @Inject
    BillingViewModel billingViewModel;

    @Inject
    PlayAssetsViewModel playAssetsViewModel;

    @Inject
    NotificationViewModel notificationViewModel;

    @Inject
    NetworkViewModel networkViewModel;

    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;

    /**
     * Hold the values returned by the register calls; each is passed back into the matching
     * unregister call and replaced by what that call returns.
     */
    private boolean isRegistered;
    private boolean isNetworkRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The code below uses the injected fields, so injection comes first, even before
        // super.onCreate.
        initComponent();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        // fragment_home is the only top-level destination, so the toolbar shows an Up arrow on
        // every other screen.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.fragment_home).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        isRegistered = false;
        playAssetsViewModel.clearMessageObserver();
        // Both the asset translate-key LiveData and the billing message LiveData feed showMessage,
        // so their messages appear in the same Snackbar flow.
        playAssetsViewModel.getTranslateKeyLiveData().observe(this, playAssetsViewModel.setMessageObserver(this::showMessage));
        billingViewModel.getMessageLiveData().observe(this, billingViewModel.setMessageObserver(this::showMessage));
        // When the billing model runs its SKU action, the assets model processes packs with this
        // activity.
        billingViewModel.setSkuAction(() -> { playAssetsViewModel.processPacks(this); });
        notificationViewModel.getNotify();

        // Paired with unregisterReceivers in onDestroy, which relies on the flags set here.
        registerReceivers();

        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Falls back to the default Up handling when the navigation controller cannot go up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Listeners and receivers are removed before the component is cleared and the superclass
        // finishes destruction.
        unregisterReceivers();
        clearComponent();
        super.onDestroy();
    }

    private void unregisterReceivers() {
        PlayAssetsViewModel.unregisterListener(this, playAssetsViewModel);
        isRegistered = NotificationViewModel.unRegisterReceiver(this, notificationViewModel, isRegistered);
        isNetworkRegistered = NetworkViewModel.unRegisterAgent(this, networkViewModel, isNetworkRegistered);
    }

    private void registerReceivers() {
        PlayAssetsViewModel.registerListener(this, playAssetsViewModel);
        isRegistered = NotificationViewModel.registerReceiver(this, notificationViewModel);
        isNetworkRegistered = NetworkViewModel.registerNetworkAgent(this, networkViewModel);
    }

    /**
     * Null or empty messages are dropped, and anything else is looked up as a translation key. The
     * Snackbar stays until the user taps OK; its empty handler only lets the Snackbar dismiss
     * itself.
     */
    private void showMessage(String message) {
        if(TextUtils.isEmpty(message))
            return;

        viewModel.translate(message, msg ->
                Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.snackbar_action_ok, v -> { })
                        .setActionTextColor(Color.YELLOW)
                        .show()
        );
    }

    public void setupViews() {
        viewModel.setBackground(binding.contentMain.constraint);
    }

    @Override
    public void clearComponent() {
        MainApp.getInstance(this).visitor().clear(this);
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(this).visitor().plus(this).inject(this);
    }

}
