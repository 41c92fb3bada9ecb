package app.mms;

import androidx.lifecycle.LifecycleOwner;

/**
 * performRestore casts the registry owner to this type.
 */
public interface GatewayOwner extends LifecycleOwner {
    MmsGateway getGateway();
}
