package app.mms;

import androidx.lifecycle.t_2;

/**
 * performRestore casts the registry owner to this type.
 */
public interface GatewayOwner extends t_2 {
    MmsGateway getGateway();
}
