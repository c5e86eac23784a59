package ru.calbelia.birdsounds_europe.views.billing;

import android.app.Application;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.Completable;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

import timber.log.Timber;

/**
 * Sells the products of R.array.payment_access_ids through Google Play. Access is marked in prefs
 * only for a purchase Play reports as purchased and whose signature verifies. Messages are
 * translation keys.
 */
public class BillingViewModel extends AndroidViewModel {

    private final SchedulersProvider schedulers;
    private final PrefRepository prefs;
    private final BillingClient billingClient;
    private final MutableLiveData<String> messageLiveData;
    private final Map<String, ProductDetails> productDetailsMap;
    private Observer<String> messageObserver;
    private Utils.Action skuAction;
    private Utils.Action extraAction;
    private Utils.Action doneAction;

    public BillingViewModel(Application application, SchedulersProvider schedulers, PrefRepository prefs) {
        super(application);
        this.schedulers = schedulers;
        this.prefs = prefs;
        messageLiveData = new MutableLiveData<>();
        productDetailsMap = new HashMap<>();
        billingClient = BillingClient.newBuilder(application)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // This view model is an app singleton that no ViewModelStore clears, so it keeps its own
        // connection for the life of the process.
        connect();
    }


    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }


    /**
     * Returns the observer so the caller can pass it straight to observe().
     */
    public Observer<String> setMessageObserver(Observer<String> observer) {
        return messageObserver = observer;
    }


    public void setSkuAction(Utils.Action action) {
        skuAction = action;
    }


    public void setExtraAction(Utils.Action action) {
        extraAction = action;
    }


    /**
     * Launches the purchase of the product at position group of R.array.payment_access_ids. When
     * Play is not connected, posts API_NOT_AVAILABLE and tries to connect again; onDone runs only
     * after a purchase is marked.
     */
    public void makePayment(Fragment fragment, int group, Utils.Action onDone) {
        if (!billingClient.isReady()) {
            showMessage(Common.TRANSLATE_API_NOT_AVAILABLE);
            connect();
            return;
        }
        Map<Integer, String> productIds = prefs.getReversedPaymentAccessGroupMap();
        ProductDetails productDetails = productIds == null ? null : productDetailsMap.get(productIds.get(group));
        if (productDetails == null) {
            showMessage(Common.TRANSLATE_PAYMENT_ERROR_NO_SKU_DETAILS);
            queryProductDetails();
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(fragment.requireActivity(), params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            showError(result);
            return;
        }
        doneAction = onDone;
    }


    private void connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // Without Google Play this reports BILLING_UNAVAILABLE: nothing is queried and
                // nothing becomes paid.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Timber.d("Billing setup: %d %s", result.getResponseCode(), result.getDebugMessage());
                    return;
                }
                queryProductDetails();
                queryPurchases();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // makePayment connects again when it finds the client not ready.
                Timber.d("Billing service disconnected");
            }
        });
    }


    private void queryProductDetails() {
        String[] productIds = getApplication().getResources().getStringArray(R.array.payment_access_ids);
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (ProductDetails details : detailsList) {
                productDetailsMap.put(details.getProductId(), details);
            }
        });
    }


    /**
     * Restores what Play reports as owned. Subscription entries are cleared first, so only those
     * Play still reports stay marked.
     */
    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            runOnUi(() -> {
                prefs.resetSubscriptions(getApplication());
                processPurchases(purchases, null);
            });
        });
    }


    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Utils.Action onDone = doneAction;
        doneAction = null;
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            runOnUi(() -> processPurchases(purchases, onDone));
            return;
        }
        // Already owned: Play is asked again, and restoring marks what it reports.
        if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) queryPurchases();
        showError(result);
    }


    /**
     * Marks every product of each purchased, verified purchase, acknowledges it and then runs the
     * sku, extra and done actions. Runs on the ui scheduler.
     */
    private void processPurchases(List<Purchase> purchases, Utils.Action onDone) {
        boolean marked = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                showMessage(Common.TRANSLATE_PAYMENT_ERROR_PENDING);
                continue;
            }
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                Timber.d("Billing: signature not verified %s", purchase.getProducts());
                continue;
            }
            for (String productId : purchase.getProducts()) {
                prefs.setPaymentAccess(productId);
            }
            marked = true;
            acknowledge(purchase);
        }
        if (!marked) return;
        Utils.Action.apply(skuAction);
        Utils.Action.apply(extraAction);
        Utils.Action.apply(onDone);
    }


    private void acknowledge(Purchase purchase) {
        if (MainApp.PAYMENT_NO_ACK_MODE || purchase.isAcknowledged()) return;
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, result ->
                Timber.d("Billing acknowledge: %d %s", result.getResponseCode(), result.getDebugMessage()));
    }


    /**
     * Checks the purchase data against its signature with MainApp.BASE_64_ENCODED_PUBLIC_KEY. Any
     * failure, including a key that does not decode (such as the placeholder), gives false.
     */
    private static boolean verifyPurchase(String signedData, String signature) {
        try {
            byte[] key = Base64.decode(MainApp.BASE_64_ENCODED_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
    }


    /**
     * A cancelled purchase shows nothing; any other failure gets a translation key.
     */
    private void showError(BillingResult result) {
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                showMessage(Common.TRANSLATE_PAYMENT_ERROR_ALREADY_OWNED);
                return;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                showMessage(Common.TRANSLATE_API_NOT_AVAILABLE);
                return;
            default:
                showMessage(Common.TRANSLATE_INTERNAL_ERROR);
        }
    }


    /**
     * Delivers the key to active observers once, then clears it, so an observer added later does
     * not get an old message.
     */
    private void showMessage(String key) {
        runOnUi(() -> {
            messageLiveData.setValue(key);
            messageLiveData.setValue(null);
        });
    }


    private void runOnUi(Utils.Action action) {
        Completable.fromRunnable(action::apply)
                .subscribeOn(schedulers.ui())
                .subscribe(() -> {
                }, Timber::d);
    }


    public static class Factory implements ViewModelProvider.Factory {

        private final Application application;
        private final SchedulersProvider schedulers;
        private final PrefRepository prefs;


        /**
         * The PlayAssetsViewModel is not kept: asset packs are processed through the sku action,
         * which MainActivity sets with the same singleton.
         */
        public Factory(Application application, PlayAssetsViewModel playAssetsViewModel, SchedulersProvider schedulers, PrefRepository prefs) {
            this.application = application;
            this.schedulers = schedulers;
            this.prefs = prefs;
        }


        /**
         * Only BillingViewModel or a supertype is supported. Any other class gets
         * IllegalArgumentException.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(BillingViewModel.class))
                return (T) new BillingViewModel(application, schedulers, prefs);
            throw new IllegalArgumentException();
        }
    }
}
