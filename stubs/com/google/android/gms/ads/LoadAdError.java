package com.google.android.gms.ads;

/** Stand-in for the ads service's load error. */
public class LoadAdError extends AdError {
}
