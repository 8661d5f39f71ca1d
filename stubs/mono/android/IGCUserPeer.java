// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the two reference methods every Java peer implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
