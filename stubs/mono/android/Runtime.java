// Stand-in for the Xamarin.Android runtime's Runtime and for the managed side behind it. register binds
// each native n_ method of a peer through JNI (runtime.c); a bound call comes back to invoke, which logs
// it, runs the peer superclass's method of that name where there is one, then the managed type's
// stand-in class's method of that name where there is one.
package mono.android;

import android.util.Log;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class Runtime
{
	static final String TAG = "monodroid";

	static {
		System.loadLibrary ("monoruntime");
	}

	private final String managedType;
	private final Class<?> type;
	private final Class<?> standIn;
	private final Method method;

	private Runtime (String managedType, Class<?> type, Class<?> standIn, Method method)
	{
		this.managedType = managedType;
		this.type = type;
		this.standIn = standIn;
		this.method = method;
	}

	/**
	 * Binds each non-empty line name:signature:handler[:invoker] of methods to the native method of
	 * type with that name and signature. A line that matches no native declaration fails alone.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		Class<?> standIn;
		try {
			standIn = Class.forName (managedType.split (",") [0].replace ('+', '$'), true, type.getClassLoader ());
		} catch (ClassNotFoundException e) {
			standIn = null;
		}
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] entry = line.split (":");
			try {
				new Runtime (managedType, type, standIn, declared (type, entry [0])).bind (type, entry [0], entry [1]);
			} catch (LinkageError e) {
				Log.e (TAG, "cannot bind " + line, e);
			}
		}
	}

	private static Method declared (Class<?> type, String name)
	{
		for (Method m : type.getDeclaredMethods ())
			if (m.getName ().equals (name) && java.lang.reflect.Modifier.isNative (m.getModifiers ()))
				return m;
		throw new NoSuchMethodError (type.getName () + "." + name);
	}

	private native void bind (Class<?> type, String name, String signature);

	/** Called by each bound n_ method with its peer and its arguments, ints boxed. */
	private Object invoke (Object peer, Object[] args) throws Throwable
	{
		String name = method.getName ().substring (2);
		Log.i (TAG, managedType + " " + name + " " + Arrays.deepToString (args));
		Object result = null;
		try {
			result = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name, MethodType.methodType (method.getReturnType (), method.getParameterTypes ()), type)
				.bindTo (peer).invokeWithArguments (args);
		} catch (NoSuchMethodException e) {
			// Only the managed side handles this method.
		}
		if (standIn != null)
			for (Method m : standIn.getMethods ())
				if (m.getName ().equals (name)) {
					Object[] all = new Object [args.length + 1];
					all [0] = peer;
					System.arraycopy (args, 0, all, 1, args.length);
					m.invoke (null, all);
				}
		return result;
	}
}
