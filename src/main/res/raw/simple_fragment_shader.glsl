#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTexCoord;
uniform samplerExternalOES sTexture;
uniform sampler2D textureLUT;
uniform float lutSeek;
// type: -1 no filter, 0 a 512x512 LUT of 8x8 tiles
uniform int type;
// blur: 1 blurred video as background, -1 rgba as background colour, 0 the video itself
uniform int blur;
uniform vec4 rgba;

vec4 lookup(vec4 color) {
    float blue = color.b * 63.0;
    vec2 q1 = vec2(floor(floor(blue) / 8.0), mod(floor(blue), 8.0));
    vec2 q2 = vec2(floor(ceil(blue) / 8.0), mod(ceil(blue), 8.0));
    vec2 t1 = (q1.yx * 0.125) + 0.5 / 512.0 + ((0.125 - 1.0 / 512.0) * color.rg);
    vec2 t2 = (q2.yx * 0.125) + 0.5 / 512.0 + ((0.125 - 1.0 / 512.0) * color.rg);
    vec4 mixed = mix(texture2D(textureLUT, t1), texture2D(textureLUT, t2), fract(blue));
    return mix(color, vec4(mixed.rgb, color.a), lutSeek);
}

void main() {
    if (blur == 1) {
        vec4 sum = vec4(0.0);
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                sum += texture2D(sTexture, vTexCoord + vec2(float(x), float(y)) * 0.01);
            }
        }
        gl_FragColor = sum / 25.0;
    } else if (blur == -1) {
        gl_FragColor = rgba;
    } else {
        vec4 color = texture2D(sTexture, vTexCoord);
        gl_FragColor = type == 0 ? lookup(color) : color;
    }
}
