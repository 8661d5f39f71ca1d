// Stand-in for the Xamarin.Android runtime's TypeManager: records, in the log, which managed type a
// peer instance activates, with the constructor signature and arguments.
package mono.android;

public final class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
		// Only logs here; the real TypeManager hands these to native code that constructs the
		// managed object.
		android.util.Log.i (Runtime.TAG, "Activate " + typeName + " (" + signature + ") " + instance + " " + java.util.Arrays.deepToString (arguments));
	}
}
