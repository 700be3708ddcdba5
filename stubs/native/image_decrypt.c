/*
 * Stand-in for libImageDecrypt.so: the natives of com.bridarex.baselib.filter.HttpUtils,
 * ImageDecrypt and ImageEncrypt, written from their callers. The codec is this project's own
 * plain, reversible encoding (URL-safe Base64 without padding of the UTF-8 text, the same as
 * stubs/server/stubserver/Codec.java); it is not the product's algorithm and decodes nothing of it.
 * Image files use this project's own container: "SXIMG1", a flag byte (1 = keyed with the given
 * key, 0 = keyed with STUB_IMAGE_KEY), then the bytes XORed with the key repeated.
 * Build: see stubs/native/build.sh.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "stub_keys.h"

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
static const char MAGIC[] = "SXIMG1";
#define MAGIC_LEN 6

/* The UTF-8 bytes of a Java string (real UTF-8, not JNI's modified form); free() the result. */
static char *utf8_bytes(JNIEnv *env, jstring s, jsize *len) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    jstring cs = (*env)->NewStringUTF(env, "UTF-8");
    jbyteArray arr = (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes, cs);
    jsize n = (*env)->GetArrayLength(env, arr);
    char *out = malloc((size_t) n + 1);
    (*env)->GetByteArrayRegion(env, arr, 0, n, (jbyte *) out);
    out[n] = 0;
    *len = n;
    return out;
}

static jstring utf8_string(JNIEnv *env, const char *bytes, jsize len) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray arr = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, arr, 0, len, (const jbyte *) bytes);
    return (jstring) (*env)->NewObject(env, cls, ctor, arr, (*env)->NewStringUTF(env, "UTF-8"));
}

static char *b64_encode(const unsigned char *in, size_t n) {
    char *out = malloc(n / 3 * 4 + 5), *o = out;
    size_t i = 0;
    for (; i + 2 < n; i += 3) {
        unsigned v = (unsigned) in[i] << 16 | (unsigned) in[i + 1] << 8 | in[i + 2];
        *o++ = B64[v >> 18 & 63]; *o++ = B64[v >> 12 & 63]; *o++ = B64[v >> 6 & 63]; *o++ = B64[v & 63];
    }
    if (n - i == 1) {
        unsigned v = (unsigned) in[i] << 16;
        *o++ = B64[v >> 18 & 63]; *o++ = B64[v >> 12 & 63];
    } else if (n - i == 2) {
        unsigned v = (unsigned) in[i] << 16 | (unsigned) in[i + 1] << 8;
        *o++ = B64[v >> 18 & 63]; *o++ = B64[v >> 12 & 63]; *o++ = B64[v >> 6 & 63];
    }
    *o = 0;
    return out;
}

static int b64_value(char c) {
    if (c == '+') c = '-';
    if (c == '/') c = '_';
    const char *p = strchr(B64, c);
    return c && p ? (int) (p - B64) : -1;
}

/* Decodes URL-safe or standard Base64, padding optional; returns -1 on a bad character. */
static long b64_decode(const char *in, size_t n, unsigned char *out) {
    unsigned v = 0;
    int bits = 0;
    long len = 0;
    for (size_t i = 0; i < n; i++) {
        if (in[i] == '=') break;
        int d = b64_value(in[i]);
        if (d < 0) return -1;
        v = v << 6 | (unsigned) d;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[len++] = (unsigned char) (v >> bits & 0xff);
        }
    }
    return len;
}

JNIEXPORT jstring JNICALL
Java_com_bridarex_baselib_filter_HttpUtils_postBody(JNIEnv *env, jobject self, jstring content, jint key) {
    (void) self;
    (void) key; /* every key type gets the same encoding here */
    jsize n;
    char *plain = utf8_bytes(env, content, &n);
    char *enc = b64_encode((const unsigned char *) plain, (size_t) n);
    jstring out = (*env)->NewStringUTF(env, enc);
    free(plain);
    free(enc);
    return out;
}

/* The stub server hands OSS credentials out in the codec above; this reads them back. */
JNIEXPORT jstring JNICALL
Java_com_bridarex_baselib_filter_HttpUtils_ossInfo(JNIEnv *env, jobject self, jstring info) {
    (void) self;
    jsize n;
    char *enc = utf8_bytes(env, info, &n);
    unsigned char *plain = malloc((size_t) n + 1);
    long len = b64_decode(enc, (size_t) n, plain);
    jstring out = len < 0 ? (*env)->NewStringUTF(env, "") : utf8_string(env, (const char *) plain, (jsize) len);
    free(enc);
    free(plain);
    return out;
}

JNIEXPORT jstring JNICALL
Java_com_bridarex_baselib_filter_HttpUtils_getTencentKey(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, STUB_XP2P_KEYS);
}

/* MD5 of the UTF-8 text as 32 lower-case hex digits (through java.security.MessageDigest). */
JNIEXPORT jstring JNICALL
Java_com_bridarex_baselib_filter_HttpUtils_parseStrToMd5L32(JNIEnv *env, jobject self, jstring name) {
    (void) self;
    jclass md = (*env)->FindClass(env, "java/security/MessageDigest");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, md, "getInstance",
                                                      "(Ljava/lang/String;)Ljava/security/MessageDigest;");
    jmethodID digest = (*env)->GetMethodID(env, md, "digest", "([B)[B");
    jobject inst = (*env)->CallStaticObjectMethod(env, md, getInstance, (*env)->NewStringUTF(env, "MD5"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jsize n;
    char *plain = utf8_bytes(env, name, &n);
    jbyteArray in = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, in, 0, n, (const jbyte *) plain);
    free(plain);
    jbyteArray sum = (jbyteArray) (*env)->CallObjectMethod(env, inst, digest, in);
    unsigned char d[16];
    (*env)->GetByteArrayRegion(env, sum, 0, 16, (jbyte *) d);
    char hex[33];
    for (int i = 0; i < 16; i++) snprintf(hex + 2 * i, 3, "%02x", d[i]);
    return (*env)->NewStringUTF(env, hex);
}

/* Reads a whole file; returns NULL when it can't. */
static unsigned char *read_file(const char *path, long *len) {
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    long n = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *buf = malloc(n > 0 ? (size_t) n : 1);
    if (n < 0 || fread(buf, 1, (size_t) n, f) != (size_t) n) {
        fclose(f);
        free(buf);
        return NULL;
    }
    fclose(f);
    *len = n;
    return buf;
}

static int write_file(const char *path, const unsigned char *head, size_t head_len,
                      const unsigned char *body, size_t body_len) {
    FILE *f = fopen(path, "wb");
    if (!f) return -1;
    int ok = fwrite(head, 1, head_len, f) == head_len && fwrite(body, 1, body_len, f) == body_len;
    return fclose(f) == 0 && ok ? 0 : -1;
}

static void xor_key(unsigned char *buf, long n, const unsigned char *key, size_t key_len) {
    for (long i = 0; i < n; i++) buf[i] ^= key[(size_t) i % key_len];
}

static char *path_of(JNIEnv *env, jstring s) {
    jsize n;
    return utf8_bytes(env, s, &n);
}

/* Writes the container for src into dst; returns bytes written or a negative error. */
static long encrypt_to(const char *src, const char *dst, const unsigned char *key, size_t key_len) {
    long n;
    unsigned char *buf = read_file(src, &n);
    if (!buf) return -1;
    unsigned char head[MAGIC_LEN + 1];
    memcpy(head, MAGIC, MAGIC_LEN);
    head[MAGIC_LEN] = key ? 1 : 0;
    if (!key) {
        key = (const unsigned char *) STUB_IMAGE_KEY;
        key_len = strlen(STUB_IMAGE_KEY);
    }
    xor_key(buf, n, key, key_len);
    int rc = write_file(dst, head, sizeof head, buf, (size_t) n);
    free(buf);
    return rc == 0 ? n + (long) sizeof head : -2;
}

/* ImageDecrypt.encryptFile(dst, src): 0 on success. */
JNIEXPORT jint JNICALL
Java_com_bridarex_baselib_filter_ImageDecrypt_encryptFile(JNIEnv *env, jclass cls, jstring dst, jstring src) {
    (void) cls;
    char *d = path_of(env, dst), *s = path_of(env, src);
    long rc = encrypt_to(s, d, NULL, 0);
    free(d);
    free(s);
    return rc > 0 ? 0 : (jint) rc;
}

/* ImageEncrypt.encryptFile(src, dst, key): bytes written (> 0) on success. */
JNIEXPORT jint JNICALL
Java_com_bridarex_baselib_filter_ImageEncrypt_encryptFile(JNIEnv *env, jclass cls, jstring src, jstring dst,
                                                          jbyteArray key) {
    (void) cls;
    if (!key || (*env)->GetArrayLength(env, key) == 0) return -3;
    jsize kn = (*env)->GetArrayLength(env, key);
    unsigned char *k = malloc((size_t) kn);
    (*env)->GetByteArrayRegion(env, key, 0, kn, (jbyte *) k);
    char *d = path_of(env, dst), *s = path_of(env, src);
    long rc = encrypt_to(s, d, k, (size_t) kn);
    free(d);
    free(s);
    free(k);
    return (jint) rc;
}

/*
 * ImageDecrypt.decryptFile(src, dst, secret, key): 0 on success; -1 unreadable, -2 not this
 * container, -3 keyed file without a key, -4 unwritable. src and dst may be the same file.
 * The secret number the server stores beside a file is accepted; this container needs only the key.
 */
JNIEXPORT jint JNICALL
Java_com_bridarex_baselib_filter_ImageDecrypt_decryptFile(JNIEnv *env, jclass cls, jstring src, jstring dst,
                                                          jint secret, jbyteArray key) {
    (void) cls;
    (void) secret;
    char *s = path_of(env, src);
    long n;
    unsigned char *buf = read_file(s, &n);
    free(s);
    if (!buf) return -1;
    if (n < MAGIC_LEN + 1 || memcmp(buf, MAGIC, MAGIC_LEN) != 0) {
        free(buf);
        return -2;
    }
    unsigned char *k;
    size_t kn;
    if (buf[MAGIC_LEN] == 1) {
        if (!key || (*env)->GetArrayLength(env, key) == 0) {
            free(buf);
            return -3;
        }
        kn = (size_t) (*env)->GetArrayLength(env, key);
        k = malloc(kn);
        (*env)->GetByteArrayRegion(env, key, 0, (jsize) kn, (jbyte *) k);
    } else {
        kn = strlen(STUB_IMAGE_KEY);
        k = malloc(kn);
        memcpy(k, STUB_IMAGE_KEY, kn);
    }
    unsigned char *body = buf + MAGIC_LEN + 1;
    long body_len = n - MAGIC_LEN - 1;
    xor_key(body, body_len, k, kn);
    free(k);
    char *d = path_of(env, dst);
    int rc = write_file(d, (const unsigned char *) "", 0, body, (size_t) body_len);
    free(d);
    free(buf);
    return rc == 0 ? 0 : -4;
}

/* FileCrypt.fileEncode(src, dst): 1 on success, else the encrypt_to error. Unkeyed container. */
JNIEXPORT jint JNICALL
Java_com_bridarex_baselib_filter_FileCrypt_fileEncode(JNIEnv *env, jclass cls, jstring src, jstring dst) {
    (void) cls;
    char *s = path_of(env, src), *d = path_of(env, dst);
    long rc = encrypt_to(s, d, NULL, 0);
    free(s);
    free(d);
    return rc > 0 ? 1 : (jint) rc;
}

/* FileCrypt.fileDecode(src, dst): 1 on success; -1 unreadable, -2 not an unkeyed container, -4 unwritable. */
JNIEXPORT jint JNICALL
Java_com_bridarex_baselib_filter_FileCrypt_fileDecode(JNIEnv *env, jclass cls, jstring src, jstring dst) {
    (void) cls;
    char *s = path_of(env, src);
    long n;
    unsigned char *buf = read_file(s, &n);
    free(s);
    if (!buf) return -1;
    if (n < MAGIC_LEN + 1 || memcmp(buf, MAGIC, MAGIC_LEN) != 0 || buf[MAGIC_LEN] != 0) {
        free(buf);
        return -2;
    }
    size_t kn = strlen(STUB_IMAGE_KEY);
    xor_key(buf + MAGIC_LEN + 1, n - MAGIC_LEN - 1, (const unsigned char *) STUB_IMAGE_KEY, kn);
    char *d = path_of(env, dst);
    int rc = write_file(d, (const unsigned char *) "", 0, buf + MAGIC_LEN + 1, (size_t) (n - MAGIC_LEN - 1));
    free(d);
    free(buf);
    return rc == 0 ? 1 : -4;
}
