/* Stand-in for the Xamarin.Android runtime's native side. Runtime.bind registers one libffi closure
 * per table entry as the peer's native method; the closure boxes the ints among its arguments and
 * calls Runtime.invoke (peer, args) on the entry, returning its Boolean for a Z method. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ARGS 16

typedef struct {
	ffi_cif cif;
	ffi_type *types[MAX_ARGS];
	int count;
	char ret;
	jobject runtime;
} entry;

static jclass object, integer;
static jmethodID value_of, boolean_value, invoke;

JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_6);
	object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
	value_of = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	boolean_value = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z");
	invoke = (*env)->GetMethodID (env, (*env)->FindClass (env, "mono/android/Runtime"), "invoke",
		"(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	return JNI_VERSION_1_6;
}

/* args: JNIEnv **, the peer, then the method's own arguments. */
static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	entry *e = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, e->count, object, NULL);
	for (int i = 0; i < e->count; i++)
		(*env)->SetObjectArrayElement (env, boxed, i, e->types[i + 2] == &ffi_type_sint32
			? (*env)->CallStaticObjectMethod (env, integer, value_of, *(jint *) args[i + 2])
			: *(jobject *) args[i + 2]);
	jobject result = (*env)->CallObjectMethod (env, e->runtime, invoke, *(jobject *) args[1], boxed);
	if (e->ret == 'Z')
		*(ffi_arg *) ret = result && !(*env)->ExceptionCheck (env)
			&& (*env)->CallBooleanMethod (env, result, boolean_value);
}

/* Signatures take up to 14 ints and references and return void or boolean, as the peers' tables do. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jobject self, jclass type, jstring name, jstring signature)
{
	entry *e = calloc (1, sizeof *e);
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *p = sig + 1;
	e->types[0] = e->types[1] = &ffi_type_pointer;
	while (*p != ')') {
		e->types[2 + e->count++] = *p == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
		while (*p == '[')
			p++;
		p = *p == 'L' ? strchr (p, ';') + 1 : p + 1;
	}
	e->ret = p[1];
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&e->cif, FFI_DEFAULT_ABI, 2 + e->count, e->ret == 'Z' ? &ffi_type_uint8 : &ffi_type_void, e->types);
	ffi_prep_closure_loc (closure, &e->cif, call, e, code);
	e->runtime = (*env)->NewGlobalRef (env, self);
	JNINativeMethod method = { (char *) n, (char *) sig, code };
	if ((*env)->RegisterNatives (env, type, &method, 1) != 0) {
		(*env)->DeleteGlobalRef (env, e->runtime);
		ffi_closure_free (closure);
		free (e);
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
