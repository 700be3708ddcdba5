/*
 * Renders frames from an external OES texture, fed through a SurfaceTexture, into an offscreen
 * framebuffer in two passes of one shader program. It then reads the result back as a bitmap and
 * hands it to a PagRenderer, which places it inside a PAG animation. onSurfaceCreated builds the
 * program, the two textures and the framebuffer, onSurfaceChanged sizes the render target, and
 * onDrawFrame runs the passes. The first pass draws with mvpMatrix and applies blur or a tint; the
 * second draws with projectionMatrix and a LUT. LUT and tint settings are plain fields that only
 * take effect inside drawPass, and playback calls are forwarded to pagRender2.
 */
package pag.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;

import com.bridarex.clips.R;

import app.player.GlShaderUtil;
import app.player.RawResourceReader;

import app.gl.LutLoader;
import app.gl.PixelReader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import org.libpag.PAGFile;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

public class EglVideoFboRender implements app.render.Renderer {
    public Context context;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    public int programId;
    public int positionAttrib;
    public int texCoordAttrib;
    public int mvpMatrixLoc;
    public int stMatrixLoc;
    public int textureLoc;
    public int frameWidth;
    public int frameHeight;
    public int viewWidth;
    public int viewHeight;

    /**
     * Index 0 is the external OES texture behind surfaceTexture; index 1 is the 2D texture
     * attached as the framebuffer's color buffer.
     */
    public final int[] textureIds = new int[2];
    /**
     * Reused by splitArgb on every call, so its contents are overwritten on each tinted draw.
     */
    public int[] colorComponents = new int[4];
    public int framebufferId;

    public final float[] stMatrix = new float[16];

    /**
     * Full-screen quad in triangle-strip order (bottom-right, bottom-left, top-right, top-left),
     * matching texCoords vertex for vertex.
     */
    public final float[] quadVertices = {
            1f, -1f, 0f,
            -1f, -1f, 0f,
            1f, 1f, 0f,
            -1f, 1f, 0f
    };

    public final float[] mvpMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];

    /**
     * Texture v is 0 at the bottom of the quad; PagRenderer uses the opposite vertical order.
     */
    public final float[] texCoords = {
            1f, 0f,
            0f, 0f,
            1f, 1f,
            0f, 1f
    };
    public String lutPath;
    public int lutTexture;
    public float lutSeek;
    public boolean lutPending;
    /**
     * Sent to the shader's type uniform: 0 once a LUT has been loaded, -1 when lutPath is empty.
     */
    public int lutType = -1;
    public int mode = -1;
    public int blurLoc;
    public int rgbaLoc;
    public SurfaceTexture surfaceTexture;
    public SurfaceListener pagRender;
    public PagRenderer pagRender2;
    public int listenerTextureId;
    /**
     * ARGB tint for the first pass: 0 selects the blur branch instead, and -1 is replaced by
     * 0xFF131317 on the first tinted draw.
     */
    public int tintColor = -1;

    public void pauseRender() {
        if (pagRender2 != null) {
            pagRender2.pause();
        }
    }

    public void resumeRender() {
        if (pagRender2 != null) {
            pagRender2.resume();
        }
    }

    public void releaseRender() {
        if (pagRender2 != null) {
            pagRender2.release();
        }
    }

    /**
     * PagRenderer.seek multiplies this by the duration, so the value acts as a fraction of the
     * composition.
     */
    public void seek(float positionMs) {
        if (pagRender2 != null) {
            pagRender2.seek(positionMs);
        }
    }


    /**
     * Direct native-order buffers are needed because glVertexAttribPointer reads memory outside
     * the Java heap; position(0) rewinds after put so drawing starts at the first vertex.
     */
    public EglVideoFboRender(Context context) {
        this.context = context;
        vertexBuffer = ByteBuffer.allocateDirect(quadVertices.length * Float.BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(quadVertices);
        vertexBuffer.position(0);

        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * Float.BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(texCoords);
        texCoordBuffer.position(0);

        pagRender2 = new PagRenderer(context);
    }


    @Override
    public void onSurfaceCreated() {
        int vertexShader = GlShaderUtil.linkProgram(
                RawResourceReader.readRawResource(context, R.raw.simple_vertex_shader),
                RawResourceReader.readRawResource(context, R.raw.simple_fragment_shader));
        programId = vertexShader;

        new StringBuilder().append("EglVideoFboRender >>> programId = ").append(programId);

        // A handle of 0 or below skips all GL setup, leaving the textures and framebuffer
        // uncreated.
        if (programId > 0) {
            positionAttrib = glGetAttribLocation(programId, "aPosition");
            mvpMatrixLoc = glGetUniformLocation(programId, "uMatrix");
            stMatrixLoc = glGetUniformLocation(programId, "uSTMatrix");
            textureLoc = glGetUniformLocation(programId, "sTexture");
            texCoordAttrib = glGetAttribLocation(programId, "aTexCoord");
            blurLoc = glGetUniformLocation(programId, "blur");
            rgbaLoc = glGetUniformLocation(programId, "rgba");

            glGenTextures(2, textureIds, 0);
            SurfaceTexture surfaceTexture = new SurfaceTexture(textureIds[0]);
            this.surfaceTexture = surfaceTexture;

            // Only a listener set before this call learns about the new SurfaceTexture.
            if (pagRender != null) {
                pagRender.onTextureReady(surfaceTexture, listenerTextureId);
            }

            glBindTexture(GL_TEXTURE_2D, textureIds[1]);
            // Uses whatever size onSurfaceChanged last set; onSurfaceChanged allocates it again at
            // the frame's size.
            glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, frameWidth, frameHeight, 0, GL_RGBA, GL_FLOAT, null);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            // The offscreen framebuffer that onDrawFrame draws both passes into and reads back.
            int[] framebuffers = new int[1];
            glGenFramebuffers(1, framebuffers, 0);
            framebufferId = framebuffers[0];
            glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);
            glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureIds[1], 0);
            glBindFramebuffer(GL_FRAMEBUFFER, 0);
        } else {
            new StringBuilder().append("需要检查着色器程序：EglVideoFboRender >>> programId = ").append(programId);
        }

        new StringBuilder().append("mPagRender = ").append(pagRender2);
        // PagRenderer returns early here unless setComposition has already given it a file.
        if (pagRender2 != null) {
            pagRender2.onSurfaceCreated();
        }
    }


    @Override
    public void onDrawFrame() {
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        glClearColor(0, 0, 0, 0);
        try {
            // updateTexImage latches the newest producer frame into textureIds[0], and the
            // transform matrix read right after belongs to that frame.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(stMatrix);
            // Both passes draw into the same texture, the second over the first, so the read-back
            // below sees their combined output.
            glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);
            drawPass(true);
            drawPass(false);

            if (pagRender2 != null) {
                // The bitmap is recycled as soon as updateOverlay returns, which works because
                // PagRenderer turns it into a PAGImage while drawing inside that call.
                Bitmap bitmap = PixelReader.readPixels(0, 0, frameWidth, frameHeight);
                pagRender2.updateOverlay(bitmap);
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            glBindFramebuffer(GL_FRAMEBUFFER, 0);
        } catch (Exception e) {
            // Any exception, such as surfaceTexture still null before onSurfaceCreated, is printed
            // and the frame is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        new StringBuilder().append("onSurfaceChanged: ").append(width).append(" ").append(height);
        frameWidth = width;
        frameHeight = height;
        // Reallocating the attached texture keeps the same texture name, so the framebuffer
        // attachment needs no rebinding.
        glBindTexture(GL_TEXTURE_2D, textureIds[1]);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_FLOAT, null);
        if (pagRender2 != null) {
            pagRender2.onSurfaceChanged(width, height);
        }
    }

    /**
     * Returns R, G, B, A in that order; for example, 0xFF131317 gives 19, 19, 23, 255.
     */
    public final int[] splitArgb(int color) {
        colorComponents[0] = (color >> 16) & 0xFF; // R
        colorComponents[1] = (color >> 8) & 0xFF;  // G
        colorComponents[2] = color & 0xFF;         // B
        colorComponents[3] = (color >> 24) & 0xFF; // A
        return colorComponents;
    }

    /**
     * Both passes sample the OES texture with a frame-sized viewport. pass1 true uses mvpMatrix
     * with blur or tint, and false uses projectionMatrix with the LUT on texture unit 1.
     */
    public final void drawPass(boolean pass1) {
        int textureLUTLoc;
        glUseProgram(programId);
        glUniformMatrix4fv(mvpMatrixLoc, 1, false, pass1 ? mvpMatrix : projectionMatrix, 0);
        glUniformMatrix4fv(stMatrixLoc, 1, false, stMatrix, 0);

        vertexBuffer.position(0);
        glEnableVertexAttribArray(positionAttrib);
        glVertexAttribPointer(positionAttrib, 3, GL_FLOAT, false, 3 * 4, vertexBuffer);

        texCoordBuffer.position(0);
        glEnableVertexAttribArray(texCoordAttrib);
        glVertexAttribPointer(texCoordAttrib, 2, GL_FLOAT, false, 2 * 4, texCoordBuffer);

        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        glUniform1i(textureLoc, 0);
        if (pass1) {
            if (tintColor == 0) {//透明度为0，不染色
                glUniform1i(blurLoc, 1);
            } else {
                // -1 is the unset value and is replaced permanently, so later frames keep the
                // default colour.
                if (tintColor == -1) {
                    tintColor = 0xFF131317;
                }
                glUniform1i(blurLoc, -1);
                colorComponents = splitArgb(tintColor);

                float a = colorComponents[0] * 1f / 255f;
                float r = colorComponents[1] * 1f / 255f;
                float g = colorComponents[2] * 1f / 255f;
                float b = colorComponents[3] * 1f / 255f;
                // The rgba uniform receives R, G, B and A in that order, each scaled to 0–1; with
                // the default colour, red is 19/255 ≈ 0.075.
                glUniform4f(rgbaLoc, a, r, g, b);
            }
        } else {

            if (!TextUtils.isEmpty(lutPath)) {
                // lutPending is cleared before loading, so a load that throws is not retried until
                // setLut or requestLutReload sets the flag again.
                if (lutPending) {
                    lutPending = false;
                    lutTexture = LutLoader.loadLut(lutPath);
                    new StringBuilder().append("LUTTextureId = ").append(lutTexture);
                    lutType = 0;
                }
            } else {
                // With no path, the previously loaded lutTexture stays bound below while the
                // shader gets type -1.
                lutType = -1;
            }

            textureLUTLoc = glGetUniformLocation(programId, "textureLUT");
            int lutSeekLoc = glGetUniformLocation(programId, "lutSeek");

            glActiveTexture(GL_TEXTURE1);
            glBindTexture(GL_TEXTURE_2D, lutTexture);
            glUniform1i(textureLUTLoc, 1);
            glUniform1f(lutSeekLoc, lutSeek);
            glUniform1i(blurLoc, 0);
            glUniform1i(glGetUniformLocation(programId, "type"), lutType);
        }

        GLES20.glViewport(0, 0, frameWidth, frameHeight);

        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

    }

    /**
     * Only recomputes the matrices; the viewport is always set to the frame size by drawPass.
     */
    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        updateProjection(width, height);
    }

    public void requestLutReload() {
        lutPending = true;
    }

    public void setLut(String lutPath, float seek) {
        lutPending = true;
        this.lutPath = lutPath;
        lutSeek = seek;
    }

    /**
     * Re-arms the LUT load so a non-empty lutPath is loaded again on the next frame.
     */
    public void setComposition(PAGFile pagFile, List<Integer> imgIds) {
        pagRender2.setComposition2(pagFile, imgIds);
        requestLutReload();
    }

    /**
     * src is the frame aspect ratio and pageRatio is the view's. For a 1080×1920 frame (src
     * 0.5625) on a 1080×1080 view (pageRatio 1), projectionMatrix spans y ±1.78 and mvpMatrix
     * spans x ±0.5625. frameWidth and frameHeight come from onSurfaceChanged.
     */
    public final void updateProjection(int width, int height) {
        float src = frameWidth / (float) frameHeight;
        float pageRatio = width / (float) height;
        if (pageRatio > src) {
            Matrix.orthoM(projectionMatrix, 0, -1f, 1f, -pageRatio / src, pageRatio / src, -1f, 1f);
        } else {
            Matrix.orthoM(projectionMatrix, 0, -src / pageRatio, src / pageRatio, -1f, 1f, -1f, 1f);
        }
        Matrix.orthoM(mvpMatrix, 0, -src / pageRatio, src / pageRatio, -1f, 1f, -1f, 1f);
    }

    public void setOnSurfaceListener(SurfaceListener listener) {
        pagRender = listener;
    }

    /**
     * Receives the SurfaceTexture that frames must be written into, together with
     * listenerTextureId.
     */
    public interface SurfaceListener {
        void onTextureReady(SurfaceTexture surface, int textureId);
    }
}
