/*
 * Listener base class whose methods are all empty, so a subclass registered with
 * CameraClient.addListener overrides only the events it needs. CameraStreamHelper calls these
 * methods on whatever thread raised the event, passing the client and channel number so that one
 * listener can serve several clients.
 */
package app.camera.stream;

public class IoCtrlCallback {

    public void receiveVideoData(CameraClient client, int avChannel, byte[] videoBuffer, byte[] infoBuffer, int frameSize) {
    }

    public void receiveAudioData(CameraClient client, int avChannel, byte[] pcm, byte[] buffer, int length) {
    }

    public void receiveChannelInfo(CameraClient client, int avChannel, int info) {
    }

    /**
     * ConnectThread sends info values 0, 1 and 3 through sendSessionInfo.
     */
    public void receiveSessionInfo(CameraClient client, int info) {

    }

    public void receiveFrameInfo(CameraClient client,
                                 int avChannel,
                                 int codecId,
                                 boolean isVideo,
                                 boolean isKeyframe,
                                 boolean hasLostFrame,
                                 int timestamp,
                                 byte[] frameData) {
    }

    public void receiveIOCtrlData(CameraClient client, int avChannel, int type, byte[] data) {
    }

    public void sendIOCtrlCallback(CameraClient client, int avChannel, int id, byte[] data, int result, boolean isOk) {
    }
}
