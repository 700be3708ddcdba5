package app.camera.channel;

import java.util.concurrent.ConcurrentLinkedQueue;

/** I/O control packets of one channel waiting for its send thread. */
public class IoCtrlQueue extends ConcurrentLinkedQueue<IoCtrlQueue.IoCtrlData> {

    public static class IoCtrlData {
        public final int avIndex;
        public final int type;
        public final byte[] data;

        public IoCtrlData(int avIndex, int type, byte[] data) {
            this.avIndex = avIndex;
            this.type = type;
            this.data = data;
        }
    }
}
