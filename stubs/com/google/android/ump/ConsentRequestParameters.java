// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which the registry does not serve:
// what a consent update asks with.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
