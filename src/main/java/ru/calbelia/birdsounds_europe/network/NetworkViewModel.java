/*
 * Publishes whether the device has a network through a LiveData<Boolean>. registerNetworkAgent
 * picks its method by SDK level. From API 26 it uses a default-network callback that posts true on
 * onAvailable and false on onLost. Below that it uses a CONNECTIVITY_ACTION broadcast receiver
 * that reads the active network on every broadcast. unRegisterAgent takes the same SDK branch and
 * removes that agent only when the caller passes isRegister true, normally the value the register
 * call returned. The static helpers null-check the model and log and swallow exceptions.
 */
package ru.calbelia.birdsounds_europe.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

public class NetworkViewModel extends ViewModel {

    public NetworkViewModel() {
    }

    static public class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom passes for NetworkViewModel and for its supertypes such as
            // ViewModel; any other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(NetworkViewModel.class))
                return (T) new NetworkViewModel();
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns false in every case, so the result says nothing about whether unregistering worked.
     */
    static public boolean unRegisterAgent(Context context, NetworkViewModel model, boolean isRegister) {
        if (model == null)
            return false;
        try {
            model.unRegisterAgent(context, isRegister);
        } catch (Exception ignore) {
            Timber.d(ignore);
        }
        return false;
    }

    static public boolean registerNetworkAgent(Context context, NetworkViewModel model) {
        if (model == null)
            return false;
        try {
            return model.registerNetworkAgent(context);
        } catch (Exception ignore) {
            Timber.d(ignore);
            return false;
        }
    }

    private final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getConnectedLiveData() {
        return connectedLiveData;
    }

    /**
     * Held only so clearConnectedObserver can remove it; setConnectedObserver does not attach it,
     * so the caller must observe connectedLiveData with the returned observer itself.
     */
    private Observer<Boolean> connectedObserver;

    /**
     * LiveData.removeObserver must run on the main thread.
     */
    public void clearConnectedObserver() {
        connectedLiveData.removeObserver(connectedObserver);
    }

    public Observer<Boolean> setConnectedObserver(Observer<Boolean> connectedObserver) {
        this.connectedObserver = connectedObserver;
        return connectedObserver;
    }

    private NetworkReceiver networkReceiver;

    private void unregisterNetworkReceiver(Context context, boolean isRegister) {
        try {
            connectivityManager(context);
            // isRegister guards against unregistering a receiver that was never registered, which
            // Android rejects with IllegalArgumentException; such errors are also caught and
            // logged here.
            if (context != null && networkReceiver != null && isRegister)
                context.unregisterReceiver(networkReceiver);
        } catch (Exception ignore) {
            Timber.d(ignore);
        }
    }

    private boolean registerNetworkReceiver(Context context) {
        if (context == null)
            return false;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // A new receiver replaces the field on each call, and only the latest one can be
            // unregistered later.
            networkReceiver = new NetworkReceiver();
            context.registerReceiver(networkReceiver, filter);
            return true;
        } catch (Exception ignore) {
            Timber.d(ignore);
        }
        return false;
    }

    private ConnectivityManager connectivityManager(Context context) {
        if (context == null)
            return null;
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private ConnectivityManager.NetworkCallback networkCallback;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void unregisterNetworkCallback(Context context, boolean isRegister) {
        ConnectivityManager manager = connectivityManager(context);
        if (manager == null || networkCallback == null || !isRegister)
            return;
        manager.unregisterNetworkCallback(networkCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean registerNetworkCallback(Context context) {
        ConnectivityManager manager = connectivityManager(context);
        if (manager == null)
            return false;
        // These callbacks run on a ConnectivityManager thread rather than the main thread, which
        // is why postValue is used; several quick posts can collapse into the last value.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                connectedLiveData.postValue(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                connectedLiveData.postValue(false);
            }


        };
        // Tracks the system default network, so switching from Wi-Fi to mobile data can produce a
        // false followed by a true.
        manager.registerDefaultNetworkCallback(networkCallback);
        return true;
    }

    public void unRegisterAgent(Context context, boolean isRegister) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterNetworkCallback(context, isRegister);
        } else {
            unregisterNetworkReceiver(context, isRegister);
        }
    }

    public boolean registerNetworkAgent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return registerNetworkCallback(context);
        } else {
            return registerNetworkReceiver(context);
        }
    }

    //NetworkReceiver
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ConnectivityManager manager = connectivityManager(context);
                if (manager == null)
                    return;
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                boolean isConnected = false;
                // Connecting counts as connected, and no active network (null) counts as
                // disconnected.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    isConnected = true;
                }
                connectedLiveData.setValue(isConnected);
            } catch (Exception ignore) {
                Timber.d(ignore);
            }
        }
    }
}
