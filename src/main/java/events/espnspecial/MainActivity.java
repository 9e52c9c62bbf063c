/*
 * Declares the app's main activity, inheriting all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package events.espnspecial;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
