/*
 * Stand-in for the app's native integrity library (libsecurity-lib.so, which SecurityUtils loads and
 * which is not in the tree). It answers the one call the app makes, and the check always fails, so
 * the app reports "PK-F". Built by tools/android-prep.sh into target/native for the tests' JVM.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_selvotix_ninexplayer_utils_SecurityUtils_validateIntegrityNative(JNIEnv *env, jobject self, jobject context)
{
    return JNI_FALSE;
}
