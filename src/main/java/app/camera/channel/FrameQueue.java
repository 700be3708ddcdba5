package app.camera.channel;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Frames of one channel waiting for their decode thread (receive threads add, decode threads poll). */
public class FrameQueue extends ConcurrentLinkedQueue<AvFrame> {
}
