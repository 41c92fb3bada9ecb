package app.mms;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that holds a saved-state gateway.
 */
public interface GatewayOwner extends LifecycleOwner {
    MmsGateway getGateway();
}
