/*
 * Stand-in key values for this machine's own stand-ins (stub server, XP2P, OSS, keystore).
 * They are this project's own test values, not the product's keys; nothing is decoded here.
 * The stub server and the other stand-ins use the same values.
 */
#ifndef STUB_KEYS_H
#define STUB_KEYS_H

/* HttpUtils.getTencentKey(): "appKey,appSecret" of the XP2P stand-in. */
#define STUB_XP2P_KEYS "stub-xp2p-app-key,stub-xp2p-app-secret"

/* Key the ImageDecrypt.encryptFile(dst, src) container uses when no key is given. */
#define STUB_IMAGE_KEY "stub-image-key"

/* libSS_keystore getters. */
#define STUB_KEY_ALIAS "stub_keystore_alias"
#define STUB_AGORA_AES_KEY "StubAgoraAesKey1"
#define STUB_SP_AGORA_AES "sp_agora_aes"
#define STUB_HTTP_AES_KEY "StubHttpAesKey16"
#define STUB_SP_HTTP_AES "sp_http_aes"
#define STUB_MD5_KEY "stub-md5-key"
#define STUB_SP_MD5_KEY "sp_md5_key"
#define STUB_APP_ID "stub-app-id"
#define STUB_SP_APP_ID "sp_app_id"
#define STUB_APP_SECRET "stub-app-secret"
#define STUB_SP_APP_SECRET "sp_app_secret"
#define STUB_ONE_KEY_LOGIN "stub-one-key-login"
#define STUB_SP_ONE_KEY_LOGIN "sp_one_key_login"
#define STUB_OSS_KEY "stub-oss-key"
#define STUB_SP_OSS "sp_oss"

#endif
