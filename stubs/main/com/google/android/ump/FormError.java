// Stand-in for the User Messaging Platform consent SDK (part of the ad service): only what the game calls.
package com.google.android.ump;

public class FormError {
}
