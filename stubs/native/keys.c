/*
 * Stand-in for the app's native "keys" library (libkeys.so), whose real build is not part of
 * this project. It answers MyApplication's two key functions with an empty string: it holds
 * and returns no key. The Places and MoEngage stand-ins accept an empty key.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_sollaro_base_MyApplication_moengageKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_sollaro_base_MyApplication_GCPKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
