// Stand-in for RevenueCat's Purchases client: answers unpaid (no active entitlement), lists the offerings of a
// data file of this machine (stubs/offerings.json, or the file named by the system property morespace.offerings)
// and lets no purchase succeed. Callbacks come on the main thread.
// Nothing of the app makes the customer paid: only a test does, by putting a Purchases of its own (one whose
// getCustomerInfo answers with an active entitlement) into sharedInstance; see SubscriptionTest.pay().
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Purchases {
    public static final Companion Companion = new Companion();
    public static Purchases sharedInstance = new Purchases();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Purchases getSharedInstance() {
            return sharedInstance;
        }
    }

    public void getCustomerInfo(CacheFetchPolicy fetchPolicy, ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = new CustomerInfo(new EntitlementInfos(new HashMap<>()));
        mainHandler.post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        File file = new File(System.getProperty("morespace.offerings", "stubs/offerings.json"));
        try {
            Offerings offerings = readOfferings(file);
            mainHandler.post(() -> callback.onReceived(offerings));
        } catch (IOException | JSONException e) {
            PurchasesError error = new PurchasesError("Cannot read the offerings of " + file + ": " + e);
            mainHandler.post(() -> callback.onError(error));
        }
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        PurchasesError error = new PurchasesError("The store cannot be reached: "
                + params.packageToPurchase.identifier + " was not bought");
        mainHandler.post(() -> callback.onError(error, false));
    }

    public void trackCustomPaywallImpression() {
        Log.i("Purchases", "Custom paywall impression");
    }

    // {"current": id, "offerings": {id: [{"identifier", "packageType", "productId", "productType", "title",
    //  "price", "priceMicros", "currency", "period" (ISO 8601, e.g. P1M), "trial" (ISO 8601, optional)}]}}
    public static Offerings readOfferings(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONObject all = json.getJSONObject("offerings");
        Map<String, Offering> offerings = new HashMap<>();
        for (Iterator<String> ids = all.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONArray items = all.getJSONArray(id);
            List<Package> packages = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Period period = Period.parse(item.optString("period", ""));
                Period trial = Period.parse(item.optString("trial", ""));
                SubscriptionOption option = period == null ? null
                        : new SubscriptionOption(trial == null ? null : new PricingPhase(trial));
                StoreProduct product = new StoreProduct(item.getString("productId"),
                        ProductType.valueOf(item.getString("productType")), item.getString("title"),
                        new Price(item.getString("price"), item.getLong("priceMicros"), item.getString("currency")),
                        period, option);
                packages.add(new Package(item.getString("identifier"),
                        PackageType.valueOf(item.getString("packageType")), product));
            }
            offerings.put(id, new Offering(id, packages));
        }
        return new Offerings(offerings.get(json.optString("current")), offerings);
    }
}
