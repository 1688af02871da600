/*
 * Android activity that hosts the app inside Capacitor's web bridge.
 */
package il.talroren.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
