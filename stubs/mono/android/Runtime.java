// Stand-in for the Xamarin.Android runtime's Runtime and for the managed side behind it. register binds
// each native n_ method of a peer through JNI (runtime.c); a bound call comes back to invoke, which logs
// it, runs the peer superclass's method of that name where there is one, then the managed type's
// stand-in class's method of that name where there is one.
package mono.android;

import android.util.Log;
import java.lang.invoke.MethodHandle;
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
	private final String name;
	private final MethodHandle base;
	private final Method standIn;

	private Runtime (String managedType, Class<?> type, Method method, Method[] standIns)
	{
		this.managedType = managedType;
		this.name = method.getName ().substring (2);
		MethodHandle base;
		try {
			base = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name, MethodType.methodType (method.getReturnType (), method.getParameterTypes ()), type);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			base = null; // no base method the peer can call: only the managed side handles it
		}
		this.base = base;
		this.standIn = find (standIns, name, false);
	}

	/**
	 * Binds each non-empty line name:signature:handler[:invoker] of methods to the native method of
	 * type with that name and signature. A line that matches no native declaration fails alone.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		Method[] standIns;
		try {
			standIns = Class.forName (managedType.split (",") [0].replace ('+', '$'), true, type.getClassLoader ()).getMethods ();
		} catch (ClassNotFoundException e) {
			standIns = new Method [0];
		}
		Method[] natives = type.getDeclaredMethods ();
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] entry = line.split (":");
			try {
				Method method = find (natives, entry [0], true);
				if (method == null)
					throw new NoSuchMethodError (type.getName () + "." + entry [0]);
				// The handler and optional invoker fields, entry[2] and entry[3], are never read
				// here; the call is routed by name to the superclass method and the same-named
				// VS2019Test method. The real Xamarin.Android runtime instead resolves the named
				// handler to reach managed code.
				new Runtime (managedType, type, method, standIns).bind (type, entry [0], entry [1]);
			} catch (LinkageError e) {
				Log.e (TAG, "cannot bind " + line, e);
			}
		}
	}

	private static Method find (Method[] methods, String name, boolean isNative)
	{
		for (Method m : methods)
			if (m.getName ().equals (name) && java.lang.reflect.Modifier.isNative (m.getModifiers ()) == isNative)
				return m;
		return null;
	}

	private native void bind (Class<?> type, String name, String signature);

	/** Called by each bound n_ method with its peer and its arguments, ints boxed. */
	private Object invoke (Object peer, Object[] args) throws Throwable
	{
		Log.i (TAG, managedType + " " + name + " " + Arrays.deepToString (args));
		Object result = base == null ? null : base.bindTo (peer).invokeWithArguments (args);
		if (standIn != null) {
			Object[] all = new Object [args.length + 1];
			all [0] = peer;
			System.arraycopy (args, 0, all, 1, args.length);
			standIn.invoke (null, all);
		}
		return result;
	}
}
