/*
 * Builds OpenGL ES 2.0 shader programs: compileShader turns one source string into a shader
 * handle, and linkProgram compiles a vertex and a fragment shader, links them and returns the
 * program handle. Both return 0 on failure after deleting what they created, so callers test for
 * 0. Every call needs a current GL context on the calling thread.
 */
package app.player;

import android.opengl.GLES20;

public class GlShaderUtil {

    public static int compileShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            // Add the source code to the shader and compile it
            GLES20.glShaderSource(shader, code);
            GLES20.glCompileShader(shader);
            // Get the compilation status.
            final int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            // If the compilation failed, delete the shader.
            if (compileStatus[0] == 0) {
                new StringBuilder().append(
                        "Could not compile shader ").append(type).append(":");
                // The log text is not kept, so a compile failure shows only as the returned 0.
                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    public static int linkProgram(String vertexShaderCode, String fragmentShaderCode) {
        int beginShaderIdx = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
        if (beginShaderIdx == 0) {
            // Vertex shader failed; nothing else was created yet.
            return 0;
        }

        int endShaderIdx = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
        if (endShaderIdx == 0) {
            // The vertex shader already compiled, so it is deleted here to avoid leaking it.
            GLES20.glDeleteShader(beginShaderIdx);
            return 0;
        }

        int beginProgram = GLES20.glCreateProgram();
        if (beginProgram != 0) {
            GLES20.glAttachShader(beginProgram, beginShaderIdx);
            GLES20.glAttachShader(beginProgram, endShaderIdx);
            GLES20.glLinkProgram(beginProgram);

            final int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(beginProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);

            if (linkStatus[0] != GLES20.GL_TRUE) {
                GLES20.glGetProgramInfoLog(beginProgram);
                GLES20.glDeleteProgram(beginProgram);
                beginProgram = 0;

            }
        }
        // Shaders still attached to a linked program are only flagged for deletion and freed with
        // it; after a failed link or no program they are freed outright.
        GLES20.glDeleteShader(beginShaderIdx);
        GLES20.glDeleteShader(endShaderIdx);
        return beginProgram;
    }

}
