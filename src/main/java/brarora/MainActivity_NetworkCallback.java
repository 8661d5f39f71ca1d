/*
 * Gives the Mono runtime a Java network callback. The static block registers two native methods,
 * the constructors create the managed object, and onAvailable and onUnavailable forward to those
 * natives. refList holds objects the managed side keeps reachable.
 */
package brarora;

public class MainActivity_NetworkCallback
	extends android.net.ConnectivityManager.NetworkCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAvailable:(Landroid/net/Network;)V:GetOnAvailable_Landroid_net_Network_Handler\n" +
			"n_onUnavailable:()V:GetOnUnavailableHandler\n" +
			"";
		mono.android.Runtime.register ("VS2019Test.MainActivity+NetworkCallback, VS2019Test", MainActivity_NetworkCallback.class, __md_methods);
	}


	public MainActivity_NetworkCallback ()
	{
		super ();
		if (getClass () == MainActivity_NetworkCallback.class)
			mono.android.TypeManager.Activate ("VS2019Test.MainActivity+NetworkCallback, VS2019Test", "", this, new java.lang.Object[] {  });
	}


	public MainActivity_NetworkCallback (android.net.ConnectivityManager p0)
	{
		// The ConnectivityManager is not given to the base constructor, which takes no arguments.
		// It reaches only the managed constructor through Activate.
		super ();
		if (getClass () == MainActivity_NetworkCallback.class)
			mono.android.TypeManager.Activate ("VS2019Test.MainActivity+NetworkCallback, VS2019Test", "Android.Net.ConnectivityManager, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public void onAvailable (android.net.Network p0)
	{
		n_onAvailable (p0);
	}

	private native void n_onAvailable (android.net.Network p0);


	public void onUnavailable ()
	{
		n_onUnavailable ();
	}

	private native void n_onUnavailable ();

	private java.util.ArrayList refList;
	/**
	 * The list is created on the first add and keeps duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
