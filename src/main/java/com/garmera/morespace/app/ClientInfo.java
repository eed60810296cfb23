/*
 * Value object wrapping Android client details under the fixed client type ANDROID_FIREBASE.
 * equals, hashCode and toString are all built from that type and the wrapped info.
 */
package com.garmera.morespace.app;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidInfo androidInfo;

    public ClientInfo(AndroidInfo androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ClientInfoBase) {
                ClientInfoBase other = (ClientInfoBase) obj;
                ClientType clientType = ClientType.ANDROID_FIREBASE;
                if (clientType.equals(clientType)) {
                    AndroidInfo otherInfo = ((ClientInfo) other).androidInfo;
                    if (this.androidInfo.equals(otherInfo)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the constant type hash and the info hash with the multiplier 1000003. Instances
        // with equal info therefore hash the same.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidInfo + "}";
    }
}
