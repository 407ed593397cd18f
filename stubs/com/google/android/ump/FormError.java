package com.google.android.ump;

/** Stand-in for the consent service's error. */
public class FormError {
}
