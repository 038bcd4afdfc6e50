// Stand-in for Google Mobile Ads' InitializationStatus: passed to the listener; the code reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here, while the real InitializationStatus is an interface that gives each
 * adapter's status.
 */
public class InitializationStatus {
}
