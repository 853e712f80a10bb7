/* Stand-in for libtherun2, the game's native engine, which is not rebuilt here: each JNI call the
   Java side makes logs what it received and returns success. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jboolean JNICALL Java_com_welnevex_core_therunactivity_nativeInit(JNIEnv *env, jclass c, jstring params)
{
  const char *s = (*env)->GetStringUTFChars(env, params, NULL);
  printf("therun2: init: %s\n", s);
  fflush(stdout);
  (*env)->ReleaseStringUTFChars(env, params, s);
  return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_welnevex_core_therunactivity_nativeResize(JNIEnv *env, jclass c, jint width, jint height)
{
  printf("therun2: resize: %dx%d\n", width, height);
  fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_welnevex_core_therunactivity_nativeRender(JNIEnv *env, jclass c)
{
}

JNIEXPORT jboolean JNICALL Java_com_welnevex_core_vrmanager_nativeInitialize(JNIEnv *env, jclass c)
{
  printf("therun2: vrmanager initialized\n");
  fflush(stdout);
  return JNI_TRUE;
}
