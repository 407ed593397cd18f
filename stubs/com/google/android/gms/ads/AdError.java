package com.google.android.gms.ads;

/** Stand-in for the ads service's error. */
public class AdError {
}
