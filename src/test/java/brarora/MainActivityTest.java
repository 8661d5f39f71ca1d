/*
 * Robolectric tests of the Java peers MainActivity and MainActivity_NetworkCallback. Each test
 * calls a peer as the framework, runtime or SDK would, then reads the log under the monodroid tag.
 * There, TypeManager writes one Activate line per activation and Runtime writes one line per bound
 * native call, with arguments printed through Arrays.deepToString. The checks test only that a
 * line is present, not the order of lines.
 */
package brarora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.sicbiometrics.identifi.scannerListener;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

/** Drives the peers as Android, the runtime and the scanner SDK would, and reads what reached the managed side from the log. */
@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	// Assembly-qualified managed names as the peers pass them. The nested callback type uses a
	// plus sign, which Runtime.register turns into a dollar sign to find its Java class.
	private static final String TYPE = "VS2019Test.MainActivity, VS2019Test";
	private static final String CALLBACK = "VS2019Test.MainActivity+NetworkCallback, VS2019Test";

	private static List<String> managed ()
	{
		return ShadowLog.getLogsForTag ("monodroid").stream ().map (log -> log.msg).collect (Collectors.toList ());
	}

	private static void assertReached (String line)
	{
		assertTrue (managed () + " lacks " + line, managed ().contains (line));
	}

	private static MainActivity launch ()
	{
		return Robolectric.buildActivity (MainActivity.class).setup ().get ();
	}

	private static ViewGroup buttons (MainActivity activity)
	{
		// The screen's root is the first child of the content frame, which is the layout that
		// VS2019Test.MainActivity.onCreate sets. The test treats its direct children as the
		// buttons.
		return (ViewGroup) ((ViewGroup) activity.findViewById (android.R.id.content)).getChildAt (0);
	}

	@Test
	public void launchActivatesThePeerAndShowsSixTestButtons ()
	{
		MainActivity activity = launch ();
		assertReached ("Activate " + TYPE + " () " + activity + " []");
		// A fresh launch has no saved state, so the single Bundle argument prints as [null].
		assertReached (TYPE + " onCreate [null]");
		ViewGroup buttons = buttons (activity);
		assertEquals (6, buttons.getChildCount ());
		for (int i = 0; i < 6; i++)
			assertEquals ("Test " + (i + 1), ((Button) buttons.getChildAt (i)).getText ().toString ());
	}

	@Test
	public void optionsMenuReturnsTheManagedResult ()
	{
		MainActivity activity = launch ();
		RoboMenu menu = new RoboMenu ();
		// True comes from the base Activity method, because Runtime.invoke returns the base result
		// and discards whatever the VS2019Test method returns.
		assertTrue (activity.onCreateOptionsMenu (menu));
		assertReached (TYPE + " onCreateOptionsMenu [" + menu + "]");
		// An item id with nothing behind it gets false from the base onOptionsItemSelected. Only
		// the prefix is checked, since the line holds the menu item Robolectric builds.
		assertFalse (shadowOf (activity).clickMenuItem (42));
		assertTrue (managed ().stream ().anyMatch (line -> line.startsWith (TYPE + " onOptionsItemSelected [")));
	}

	@Test
	public void testButtonsReachTheirHandlersWithTheButton ()
	{
		ViewGroup buttons = buttons (launch ());
		// Only the first and last buttons are clicked; index 5, for example, must reach
		// btnTest6_Click. performClick returns true only when a click listener is set.
		for (int i : new int[] { 0, 5 }) {
			View button = buttons.getChildAt (i);
			assertTrue (button.performClick ());
			assertReached (TYPE + " btnTest" + (i + 1) + "_Click [" + button + "]");
		}
	}

	@Test
	public void permissionResultsReachTheManagedSideUnchanged ()
	{
		launch ().onRequestPermissionsResult (5, new String[] { "android.permission.CAMERA", "android.permission.BLUETOOTH" }, new int[] { 0, -1 });
		// Arrays.deepToString prints the nested String and int arrays element by element, so the
		// code and grant results are compared exactly as passed.
		assertReached (TYPE + " onRequestPermissionsResult [5, [android.permission.CAMERA, android.permission.BLUETOOTH], [0, -1]]");
	}

	@Test
	public void scannerEventsReachTheManagedSideWithTheirValues ()
	{
		// MainActivity itself implements the scanner listener, so the launched activity serves as
		// the listener.
		scannerListener listener = launch ();
		Bitmap left = Bitmap.createBitmap (2, 2, Bitmap.Config.ARGB_8888);
		Bitmap right = Bitmap.createBitmap (3, 3, Bitmap.Config.ARGB_8888);
		listener.onConnection ();
		listener.onGetModelNumber ("M-100");
		listener.onGetNfiqScore (3, 4);
		listener.onGetWSQEncodedFpImage (new byte[] { 1, -2, 3 }, 3);
		listener.onLastFrameIris (left, right, 10, 20, 30, 40);
		assertReached (TYPE + " onConnection []");
		assertReached (TYPE + " onGetModelNumber [M-100]");
		assertReached (TYPE + " onGetNfiqScore [3, 4]");
		assertReached (TYPE + " onGetWSQEncodedFpImage [[1, -2, 3], 3]");
		assertReached (TYPE + " onLastFrameIris [" + left + ", " + right + ", 10, 20, 30, 40]");
	}

	@Test
	public void networkCallbackActivatesWithTheManagerAndReportsAvailability ()
	{
		ConnectivityManager manager = launch ().getSystemService (ConnectivityManager.class);
		MainActivity_NetworkCallback callback = new MainActivity_NetworkCallback (manager);
		assertReached ("Activate " + CALLBACK + " (Android.Net.ConnectivityManager, Mono.Android) " + callback + " [" + manager + "]");
		manager.registerDefaultNetworkCallback (callback);
		Network network = ShadowNetwork.newInstance (1);
		// Each callback the shadow holds is invoked directly, as the framework would when the
		// default network appears and goes.
		for (ConnectivityManager.NetworkCallback registered : shadowOf (manager).getNetworkCallbacks ()) {
			registered.onAvailable (network);
			registered.onUnavailable ();
		}
		assertReached (CALLBACK + " onAvailable [" + network + "]");
		assertReached (CALLBACK + " onUnavailable []");
	}

	@Test
	public void onlyTheExactClassActivatesItsManagedType ()
	{
		MainActivity activity = new MainActivity (7);
		assertReached ("Activate " + TYPE + " (System.Int32, mscorlib) " + activity + " [7]");
		ShadowLog.clear ();
		// Anonymous subclasses have a different runtime class, and none of these three
		// constructions logs an activation.
		new MainActivity () { };
		new MainActivity (7) { };
		new MainActivity_NetworkCallback () { };
		assertTrue (managed ().isEmpty ());
	}

	@Test
	public void peerReferencesAreKeptUntilCleared () throws Exception
	{
		MainActivity peer = new MainActivity ();
		java.lang.reflect.Field refList = MainActivity.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		// Clearing before any add leaves refList null, while clearing after an add leaves an empty
		// list.
		peer.monodroidClearReferences ();
		assertNull (refList.get (peer));
		Object kept = new Object ();
		peer.monodroidAddReference (kept);
		assertEquals (List.of (kept), refList.get (peer));
		peer.monodroidClearReferences ();
		assertEquals (List.of (), refList.get (peer));
	}
}
