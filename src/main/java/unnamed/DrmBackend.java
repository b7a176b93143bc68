/*
 * Declares the DRM engine operations the player relies on, keyed by session id byte arrays: key
 * requests from init data, license responses, key restore, key status queries, device provisioning
 * and session close. The android.media exceptions signal missing provisioning and server
 * rejection. notifyKeysChanged does nothing unless overridden.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBackend {

    DrmCryptoSession createCryptoSession();

    KeyRequest createKeyRequest(byte[] sessionId, List initData, int keyType, HashMap optionalParameters) throws NotProvisionedException;

    SessionCryptoConfig getKeyRequest(byte[] sessionId);

    byte[] provideKeyResponse(byte[] sessionId, byte[] response) throws DeniedByServerException, NotProvisionedException;

    void closeSession(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    Map queryKeyStatus(byte[] sessionId);

    byte[] provisionRequest() throws MediaDrmException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    default void notifyKeysChanged(byte[] sessionId, KeyStatusCallback callback) {
    }

    void release();

    int getSecurityLevel();

    void setEventListener(DrmEventListener listener);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);
}
