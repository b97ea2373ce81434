// Stand-in for Google Play Billing's Purchase: a bought product, handed to the app's listener,
// which reads nothing from it.
package com.android.billingclient.api;

public class Purchase {
}
