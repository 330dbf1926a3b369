package unnamed;

import com.android.billingclient.api.ProductDetailsResponseListener;

/** Hears the subscriptions' product details (Play Billing's listener under the app's name). */
public interface PurchaseCallback extends ProductDetailsResponseListener {
}
