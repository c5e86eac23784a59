/*
 * Splash screen that injects its view models, shows loading progress and starts the startup data
 * loads through a SplashViewModel.Queue. Once every queued step reports success it moves on to the
 * main screen, and any failed step just closes it. The settings step is queued only on a first
 * run, as decided by the migration flag read in onCreate.
 */
package ru.calbelia.birdsounds_europe.views.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.databinding.ActivitySplashBinding;
import ru.calbelia.birdsounds_europe.di.ManageComponent;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;

public class SplashActivity extends AppCompatActivity implements ManageComponent {

    ActivitySplashBinding binding;

    @Inject
    SplashViewModel viewModel;
    @Inject
    SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any use of viewModel or
        // settingsViewModel, which stay null until this call fills them.
        initComponent();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Read once, before the flag is written just below. The local keeps the first-run answer
        // that decides further down whether settings are loaded.
        boolean migrated = viewModel.isMigrated(this);
        if (!migrated) {
            viewModel.setMigrated(this);
        }
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getProgressLiveData().observe(this, integer -> binding.progressBar.setProgress(integer));
        settingsViewModel.getMessageLiveData().observe(this, this::showMessage);
        setupViews();
        SplashViewModel.Queue queue = viewModel.queue();
        // Next and finish must be set before exec, since each step reads them through the queue
        // when it runs. Exec starts all steps in one loop, so their asynchronous loads run side by
        // side rather than one after another.
        queue
                .setNext(() -> viewModel.next(this, queue))
                .setFinish(() -> viewModel.navigate(this, true))
                .add(() -> viewModel.translates(queue.getNext(), queue.getFinish()))
                .add(() -> viewModel.sounds(queue.getNext(), queue.getFinish()))
                .add(() -> viewModel.attributes(queue.getNext(), queue.getFinish()))
                .add(() -> viewModel.groups(queue.getNext(), queue.getFinish()));
        if (!migrated) {
            queue.add(() -> settingsViewModel.getSettings(this, queue.getNext(), queue.getFinish()));
        }
        queue.exec();
    }

    @Override
    protected void onDestroy() {
        clearComponent();
        super.onDestroy();
    }

    @Override
    public void clearComponent() {
        MainApp.getInstance(this).visitor().clear(this);
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(this).visitor().plus(this).inject(this);
    }

    private void setupViews() {
        viewModel.setBackground(binding.constraint);
        viewModel.setForeground(binding.image);
    }

    private void showMessage(String message) {
        TextUtils.isEmpty(message);
    }
}
