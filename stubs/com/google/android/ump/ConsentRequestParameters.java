/*
 * The under-age flag is ignored; the real builder sends it with the request.
 */
package com.google.android.ump;

/** Stand-in for the consent service's request parameters and their builder. */
public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
