// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which the registry does not serve:
// why a consent update failed.
package com.google.android.ump;

public final class FormError {
    private FormError() {}
}
