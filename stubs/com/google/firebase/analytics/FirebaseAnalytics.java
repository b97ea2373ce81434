// Stand-in for Firebase Analytics' FirebaseAnalytics: the app only declares a field of this type
// (never assigned), so this records nothing and has no members.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }
}
