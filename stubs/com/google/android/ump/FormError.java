/*
 * Stand-in for the User Messaging Platform consent SDK (no version is served): an error of the
 * consent flow (the stand-in flow has none).
 */
package com.google.android.ump;

public interface FormError {
    String getMessage();
}
