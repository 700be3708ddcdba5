/*
 * Plays a PAG composition with PAGPlayer into an offscreen texture and draws that texture as a
 * full-screen quad to the default framebuffer. Each frame, the composition's replaceable images
 * are swapped for the bitmap last passed to updateOverlay, so EglVideoFboRender's read-back
 * appears inside the animation. Playback follows wall-clock time measured from startTimeMillis,
 * wrapped at the composition's duration, and pause, resume and seek only adjust that clock.
 * setComposition2 must run before onSurfaceCreated; without a file, no player is made and nothing
 * is drawn.
 */
package pag.render;

import android.content.Context;
import android.graphics.Bitmap;

import com.bridarex.clips.R;

import app.player.GlShaderUtil;
import app.player.RawResourceReader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

import static android.opengl.GLES20.*;

public class PagRenderer implements app.render.Renderer {


    public PAGPlayer pagPlayer;
    public int pagTextureId;
    public List<Integer> replacementImageIds = null;
    public PAGFile pagFile;
    public Context context;
    public int programId;
    public static final String TAG = "a";

    /**
     * Treated as microseconds to match elapsedMicros; 10,000,000 is 10 seconds and is also used
     * when the file reports 0.
     */
    public long durationMicros = 10000000;
    public long elapsedMicros;

    public int pagWidth = 0;
    public int pagHeight = 0;
    public int videoWidth;//视频宽
    public int videoHeight; //视频高
    public int viewWidth;
    public int viewHeight;

    public boolean paused;

    public PagRenderer(Context context) {
        this.context = context;
    }

    /**
     * Static, so all instances share one pair of buffers, which initBuffersAndProgram builds only
     * once.
     */
    public static FloatBuffer vertexBuffer; // 顶点数据对应的Buffer
    public static FloatBuffer texCoordBuffer;   // 纹理数据对应的Buffer
    public static final float[] POSITION_COORDS = {
            1.0f, -1.0f, //右下角
            -1.0f, -1.0f, //左下角
            1.0f, 1.0f,  //右上角
            -1.0f, 1.0f, //左上角
    };
    /**
     * Here v is 0 at the top, the reverse of EglVideoFboRender's texCoords.
     */
    public static final float[] TEXTURE_COORDS = {
            1.0f, 1.0f,     //右下角
            0.0f, 1.0f,     //左下角
            1.0f, 0.0f,     //右上角
            0.0f, 0.0f,    //左上角
    };


    @Override
    public void onSurfaceCreated() {
        if (pagFile == null) {
            return;
        }

        initBuffersAndProgram();
        new StringBuilder().append("onSurfaceCreated pagTextureId = ").append(pagTextureId);

        // The texture is sized to the composition, so these must be read before createTexture.
        pagWidth = pagFile.width();
        pagHeight = pagFile.height();

        durationMicros = pagFile.duration();

        createTexture();
        new StringBuilder().append("onSurfaceCreated pagTextureId = ").append(pagTextureId);
        // PAGSurface renders into pagTextureId, which onDrawFrame later samples.
        PAGSurface surface = PAGSurface.FromTexture(pagTextureId, pagWidth, pagHeight);
        pagPlayer = new PAGPlayer();
        pagPlayer.setComposition(pagFile);
        pagPlayer.setSurface(surface);
    }

    @Override
    public void onDrawFrame() {
        if (pagFile == null || pagPlayer == null) {
            return;
        }
        // 0 means no start time yet, so the first frame after construction or setComposition2
        // starts the clock.
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
        // One PAGImage made from overlayBitmap replaces every id in replacementImageIds, so all
        // those slots show the same frame.
        if (pagFile != null && pagFile.numImages() > 0) {
            PAGImage pagImage;//每帧bitmap转成PAGImage
            pagImage = PAGImage.FromBitmap(overlayBitmap);
            for (int i = 0; i < replacementImageIds.size(); i++) {
                pagFile.replaceImage(replacementImageIds.get(i), pagImage);
            }
        }

        // Fills the view width and centres vertically. For a 1080×1920 view and a 1920×1080 video,
        // the height is 1080·1080/1920 = 607, the leftover 1313, and the y offset 656.
        if (videoWidth > 0 && videoHeight > 0) {
            int showViewHeight = viewWidth * videoHeight / videoWidth;//实际要显示的高度
            int heightDif = viewHeight - showViewHeight;
            glViewport(0, heightDif / 2, viewWidth, showViewHeight);
        } else {
            glViewport(0, 0, viewWidth, viewHeight);
        }

        // While paused, progress is neither updated nor flushed, so the last rendered frame is
        // drawn again.
        if (!paused) {
            elapsedMicros = 1000 * (System.currentTimeMillis() - startTimeMillis);
            if (durationMicros == 0) {
                durationMicros = 10000000;
            }
            // Elapsed time wraps at the duration: 12,500,000 µs into a 10,000,000 µs file leaves
            // 2,500,000, giving progress 0.25.
            float percent = 1.0f * (elapsedMicros % durationMicros) / durationMicros;
            pagPlayer.setProgress(percent);
            pagPlayer.flush();
        }

        glUseProgram(programId);
        // Draws to the default framebuffer, not EglVideoFboRender's offscreen one.
        glBindFramebuffer(GL_FRAMEBUFFER, 0);

        int elem = glGetAttribLocation(programId, "vPosition");
        glEnableVertexAttribArray(elem);
        // A stride of 8 bytes means two floats per vertex for both attributes.
        glVertexAttribPointer(elem, 2, GL_FLOAT, false, 8, vertexBuffer);

        int iTexCoord = glGetAttribLocation(programId, "vTexCoord");
        glEnableVertexAttribArray(iTexCoord);
        glVertexAttribPointer(iTexCoord, 2, GL_FLOAT, false, 8, texCoordBuffer);

        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, pagTextureId);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        new StringBuilder().append("onSurfaceChanged >>>> width is ").append(width).append(" height is ").append(height);

        viewWidth = width;
        viewHeight = height;
    }

    /**
     * Allocates empty RGBA storage at the composition's size and unbinds it, leaving PAGSurface to
     * fill it.
     */
    public final void createTexture() {
        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        pagTextureId = textures[0];
        glBindTexture(GL_TEXTURE_2D, pagTextureId);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_REPEAT);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_REPEAT);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, pagWidth, pagHeight, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        glBindTexture(GL_TEXTURE_2D, 0);
    }

    public final void initBuffersAndProgram() {
        if (vertexBuffer == null) {
            float[] coords = POSITION_COORDS;
            ByteBuffer fragVbb = ByteBuffer.allocateDirect(coords.length * 4);
            fragVbb.order(ByteOrder.nativeOrder());
            vertexBuffer = fragVbb.asFloatBuffer();
            vertexBuffer.put(coords);
            vertexBuffer.position(0);
        }
        if (texCoordBuffer == null) {
            float[] coords = TEXTURE_COORDS;
            ByteBuffer vbb = ByteBuffer.allocateDirect(coords.length * 4);
            vbb.order(ByteOrder.nativeOrder());
            texCoordBuffer = vbb.asFloatBuffer();
            texCoordBuffer.put(coords);
            texCoordBuffer.position(0);
        }

        String vertexShader = RawResourceReader.readRawResource(context, R.raw.pag_vertex_shader);
        String fragmentShader = RawResourceReader.readRawResource(context, R.raw.pag_fragment_shader);
        // The handle is stored even when it is 0 or below.
        programId = GlShaderUtil.linkProgram(vertexShader, fragmentShader);

        if (programId > 0) {
            new StringBuilder().append(TAG).append(" >>> program = ").append(programId);
        } else {
            new StringBuilder().append("需要检查着色器程序：").append(TAG).append(" >>> program = ").append(programId);
        }
    }

    public long startTimeMillis = 0;

    public Bitmap overlayBitmap;

    /**
     * Draws immediately; the caller recycles the bitmap once this returns, so it must not be used
     * after the call.
     */
    public void updateOverlay(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
        onDrawFrame();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        // If no player was ever created, the resulting exception is caught and printed.
        try {
            pagPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the clock so the new composition starts at progress 0; an existing player switches
     * right away, otherwise onSurfaceCreated picks up the file.
     */
    public void setComposition2(PAGFile pagFile, List<Integer> replacementImageIds) {
        this.pagFile = pagFile;
        this.replacementImageIds = replacementImageIds;
        startTimeMillis = 0;
        if (pagPlayer != null && pagFile != null) {
            pagPlayer.setComposition(pagFile);
            durationMicros = pagFile.duration();
        }
    }



    /**
     * The argument works as a fraction: 0.5 with a 10,000,000 µs file gives elapsedMicros
     * 5,000,000 and moves startTimeMillis 5000 ms back, so the next unpaused frame renders
     * progress 0.5.
     */
    public void seek(float positionMs) {
        elapsedMicros = (long) (positionMs * durationMicros);
        startTimeMillis = System.currentTimeMillis() - elapsedMicros / 1000;
    }

}
