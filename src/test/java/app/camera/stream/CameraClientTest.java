package app.camera.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The TUTK camera session through CameraClient against the stand-in device of the TUTK stand-in:
 * the session states of a connection, and an I/O control answered with the camera's new state.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraClientTest {
    private final CameraClient client = new CameraClient();
    private final List<Integer> sessionInfo = new CopyOnWriteArrayList<>();
    private final List<String> ioCtrl = new CopyOnWriteArrayList<>();

    private final IoCtrlCallback listener = new IoCtrlCallback() {
        @Override
        public void receiveSessionInfo(CameraClient client, int info) {
            sessionInfo.add(info);
        }

        @Override
        public void receiveIOCtrlData(CameraClient client, int avChannel, int type, byte[] data) {
            ioCtrl.add(new String(data, StandardCharsets.UTF_8).trim());
        }
    };

    @After
    public void close() {
        client.stopAll();
        client.disconnect();
    }

    @Test
    public void connectingAndStartingTheChannelReportsEachSessionState() throws Exception {
        client.addListener(listener);
        client.connect("TUTKUID0001", "admin", "pwd");
        client.startChannel(0);
        waitFor(() -> sessionInfo.contains(2));
        // connecting, session id obtained, AV channel started
        assertEquals(List.of(0, 1, 2), sessionInfo);
        assertTrue(client.isConnected());
    }

    @Test
    public void anIoControlIsAnsweredWithTheCamerasNewState() throws Exception {
        client.addListener(listener);
        client.connect("TUTKUID0002", "admin", "pwd");
        client.startChannel(0);
        waitFor(() -> sessionInfo.contains(2));
        client.sendIOCtrl(0, 800, "SET_LED,0,13900000000".getBytes(StandardCharsets.UTF_8));
        // The channel's own start-up controls are answered too; the command's answer names its type.
        waitFor(() -> ioCtrl.stream().anyMatch(a -> a.startsWith("{\"type\":800}")));
        String answer = ioCtrl.stream().filter(a -> a.startsWith("{\"type\":800}")).findFirst().get();
        assertTrue(answer, answer.contains("\"LED\":\"0\""));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
