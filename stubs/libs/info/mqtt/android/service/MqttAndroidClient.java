// Stand-in for the Android MQTT service client (info.mqtt.android.service.MqttAndroidClient,
// hannesa2 paho.mqtt.android): the same calls made straight on Paho's MqttAsyncClient with
// in-memory persistence, with listener and callback events handed to the main thread as the
// service's broadcasts would be.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.connect(options, userContext, onMain(callback));
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) throws MqttException {
        return client.disconnect(userContext, onMain(callback));
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext,
                                      IMqttActionListener callback) throws MqttException {
        return client.publish(topic, message, userContext, onMain(callback));
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.subscribe(topic, qos, userContext, onMain(callback));
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback == null ? null : new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception ignored) {
                        // the service drops a message its handler failed on
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    /** Releases the client's resources; a connected client is disconnected first. */
    public void close() {
        try {
            if (client.isConnected()) client.disconnectForcibly(0, 1000);
            client.close();
        } catch (MqttException ignored) {
            // already closed or still busy; nothing more to release
        }
    }

    /** The service's broadcast receivers are not used here; nothing is registered. */
    public void unregisterResources() {
    }

    private IMqttActionListener onMain(IMqttActionListener callback) {
        if (callback == null) return null;
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                main.post(() -> callback.onSuccess(asyncActionToken));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                main.post(() -> callback.onFailure(asyncActionToken, exception));
            }
        };
    }
}
