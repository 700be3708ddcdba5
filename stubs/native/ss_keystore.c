/*
 * Stand-in for libSS_keystore.so (com.bridarex.keystore.jni.*): each getter hands out the key of
 * this machine's own stand-in from stub_keys.h. Nothing of the product is decoded or recalled.
 * Build: see stubs/native/build.sh.
 */
#include <jni.h>
#include "stub_keys.h"

#define GETTER(cls, name, value) \
    JNIEXPORT jstring JNICALL Java_com_bridarex_keystore_jni_##cls##_##name(JNIEnv *env, jobject self) { \
        (void) self; \
        return (*env)->NewStringUTF(env, value); \
    }

GETTER(KeystoreJni, getKeyAlias, STUB_KEY_ALIAS)

GETTER(HaimababiSmartJni, getAgoraAesKey, STUB_AGORA_AES_KEY)
GETTER(HaimababiSmartJni, getSpKeyByAgoraAes, STUB_SP_AGORA_AES)

GETTER(OgneeJni, getAgoraAesKey, STUB_AGORA_AES_KEY)
GETTER(OgneeJni, getHttpAesKey, STUB_HTTP_AES_KEY)
GETTER(OgneeJni, getMd5Key, STUB_MD5_KEY)
GETTER(OgneeJni, getSpKeyByAgoraAes, STUB_SP_AGORA_AES)
GETTER(OgneeJni, getSpKeyByHttpAes, STUB_SP_HTTP_AES)
GETTER(OgneeJni, getSpKeyByMd5Key, STUB_SP_MD5_KEY)

GETTER(ShiXuJni, getAppId, STUB_APP_ID)
GETTER(ShiXuJni, getAppSecret, STUB_APP_SECRET)
GETTER(ShiXuJni, getOneKeyLoginKey, STUB_ONE_KEY_LOGIN)
GETTER(ShiXuJni, getOssKey, STUB_OSS_KEY)
GETTER(ShiXuJni, getSpKeyByAppId, STUB_SP_APP_ID)
GETTER(ShiXuJni, getSpKeyByAppSecret, STUB_SP_APP_SECRET)
GETTER(ShiXuJni, getSpKeyByOneKeyLogin, STUB_SP_ONE_KEY_LOGIN)
GETTER(ShiXuJni, getSpKeyByOss, STUB_SP_OSS)
