/*
 * Lets the Mono runtime drive an Android activity that also listens to a scanner. A static block
 * gives the runtime a table of native methods, and the constructors create the matching managed
 * object. Each public callback, from Android or from the scanner, passes its arguments unchanged
 * to a private native method that the managed code implements. Only the two menu callbacks return
 * anything, a boolean that comes back from the managed side. The refList field is the only mutable
 * state, and it holds objects the managed side asks to keep reachable.
 */
package brarora;

public class MainActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer,
		com.sicbiometrics.identifi.scannerListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line of the table reads name:JNI signature:handler. The signature encodes parameter
		// and return types; for example, (I[Ljava/lang/String;[I)V means int, String[] and int[]
		// returning void. The button lines use __export__ in place of a handler name. The scanner
		// lines add a fourth field naming the invoker type and assembly that supply their
		// handlers. Names and signatures here must match the native declarations below, and the
		// trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_btnTest1_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnTest2_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnTest3_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnTest4_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnTest5_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnTest6_Click:(Landroid/view/View;)V:__export__\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"n_onCancelFpCapture:()V:GetOnCancelFpCaptureHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onCancelIrisCapture:()V:GetOnCancelIrisCaptureHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onConnection:()V:GetOnConnectionHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onConnectionTimeOut:()V:GetOnConnectionTimeOutHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onDisconnection:()V:GetOnDisconnectionHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetBatteryPercentage:(I)V:GetOnGetBatteryPercentage_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetDeviceSerialNumber:(Ljava/lang/String;)V:GetOnGetDeviceSerialNumber_Ljava_lang_String_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetFirmwareVersion:(Ljava/lang/String;)V:GetOnGetFirmwareVersion_Ljava_lang_String_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetFpPowerStatus:(I)V:GetOnGetFpPowerStatus_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetIrisPowerStatus:(I)V:GetOnGetIrisPowerStatus_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetModelNumber:(Ljava/lang/String;)V:GetOnGetModelNumber_Ljava_lang_String_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetNfiqScore:(II)V:GetOnGetNfiqScore_IIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetReaderDescription:(Ljava/lang/String;)V:GetOnGetReaderDescription_Ljava_lang_String_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetSegmentedFpImage_RAW:([BI)V:GetOnGetSegmentedFpImage_RAW_arrayBIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onGetWSQEncodedFpImage:([BI)V:GetOnGetWSQEncodedFpImage_arrayBIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onLastFrame:(Landroid/graphics/Bitmap;I)V:GetOnLastFrame_Landroid_graphics_Bitmap_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onLastFrameIris:(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IIII)V:GetOnLastFrameIris_Landroid_graphics_Bitmap_Landroid_graphics_Bitmap_IIIIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onLastFrameRolledFp:(Landroid/graphics/Bitmap;I)V:GetOnLastFrameRolledFp_Landroid_graphics_Bitmap_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onLastFrameRolledFp_RAW:([BI)V:GetOnLastFrameRolledFp_RAW_arrayBIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onLastFrame_RAW:([BI)V:GetOnLastFrame_RAW_arrayBIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onSavedFpImagesCleared:()V:GetOnSavedFpImagesClearedHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onSetFpPowerOff:()V:GetOnSetFpPowerOffHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onSetFpPowerOn:(I)V:GetOnSetFpPowerOn_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onSetIrisPowerOff:()V:GetOnSetIrisPowerOffHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onSetIrisPowerOn:(I)V:GetOnSetIrisPowerOn_IHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onStreaming:(Landroid/graphics/Bitmap;)V:GetOnStreaming_Landroid_graphics_Bitmap_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onStreamingIris:(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V:GetOnStreamingIris_Landroid_graphics_Bitmap_Landroid_graphics_Bitmap_Handler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"n_onStreamingRolledFp:(Landroid/graphics/Bitmap;II)V:GetOnStreamingRolledFp_Landroid_graphics_Bitmap_IIHandler:Com.Sicbiometrics.Identifi.IScannerListenerInvoker, binding_identifitest\n" +
			"";
		// This runs once, when the class is first initialized, so the natives are bound before any
		// instance method can reach them. The first argument names the managed type and the
		// assembly that own the handlers.
		mono.android.Runtime.register ("VS2019Test.MainActivity, VS2019Test", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// The exact-class check limits activation to objects that are MainActivity itself, so a
		// subclass instance is not activated with this type's name. The empty string is the
		// managed constructor signature for no arguments.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("VS2019Test.MainActivity, VS2019Test", "", this, new java.lang.Object[] {  });
	}


	public MainActivity (int p0)
	{
		super (p0);
		// p0 goes both to the AppCompatActivity constructor, as its content layout id, and to the
		// managed constructor, typed there as System.Int32, so both sides see the same value.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("VS2019Test.MainActivity, VS2019Test", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}


	/**
	 * Android passes the saved-state Bundle here, which is null on a first launch, and the managed
	 * handler receives it as is.
	 */
	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	/**
	 * The boolean comes from the managed handler and goes back to Android, which shows the menu
	 * only when it is true.
	 */
	public boolean onCreateOptionsMenu (android.view.Menu p0)
	{
		return n_onCreateOptionsMenu (p0);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu p0);


	/**
	 * The result is the managed handler's answer: true tells Android the item was handled, and
	 * false lets normal processing continue.
	 */
	public boolean onOptionsItemSelected (android.view.MenuItem p0)
	{
		return n_onOptionsItemSelected (p0);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem p0);


	/**
	 * All six btnTest handlers have this shape: the clicked View is forwarded to the native
	 * counterpart. Their table entries carry __export__ because they override nothing in the base
	 * class.
	 */
	public void btnTest1_Click (android.view.View p0)
	{
		n_btnTest1_Click (p0);
	}

	private native void n_btnTest1_Click (android.view.View p0);


	public void btnTest2_Click (android.view.View p0)
	{
		n_btnTest2_Click (p0);
	}

	private native void n_btnTest2_Click (android.view.View p0);


	public void btnTest3_Click (android.view.View p0)
	{
		n_btnTest3_Click (p0);
	}

	private native void n_btnTest3_Click (android.view.View p0);


	public void btnTest4_Click (android.view.View p0)
	{
		n_btnTest4_Click (p0);
	}

	private native void n_btnTest4_Click (android.view.View p0);


	public void btnTest5_Click (android.view.View p0)
	{
		n_btnTest5_Click (p0);
	}

	private native void n_btnTest5_Click (android.view.View p0);


	public void btnTest6_Click (android.view.View p0)
	{
		n_btnTest6_Click (p0);
	}

	private native void n_btnTest6_Click (android.view.View p0);


	/**
	 * p1 and p2 are parallel arrays, with one grant result per requested permission, and p0 is the
	 * request code. All three are forwarded untouched.
	 */
	public void onRequestPermissionsResult (int p0, java.lang.String[] p1, int[] p2)
	{
		n_onRequestPermissionsResult (p0, p1, p2);
	}

	private native void n_onRequestPermissionsResult (int p0, java.lang.String[] p1, int[] p2);


	/**
	 * From here to the streaming callbacks, the methods implement the scanner listener. In the
	 * table, their handlers are tied to the listener invoker type rather than to this activity's
	 * own managed type.
	 */
	public void onCancelFpCapture ()
	{
		n_onCancelFpCapture ();
	}

	private native void n_onCancelFpCapture ();


	public void onCancelIrisCapture ()
	{
		n_onCancelIrisCapture ();
	}

	private native void n_onCancelIrisCapture ();


	public void onConnection ()
	{
		n_onConnection ();
	}

	private native void n_onConnection ();


	public void onConnectionTimeOut ()
	{
		n_onConnectionTimeOut ();
	}

	private native void n_onConnectionTimeOut ();


	public void onDisconnection ()
	{
		n_onDisconnection ();
	}

	private native void n_onDisconnection ();


	public void onGetBatteryPercentage (int p0)
	{
		n_onGetBatteryPercentage (p0);
	}

	private native void n_onGetBatteryPercentage (int p0);


	public void onGetDeviceSerialNumber (java.lang.String p0)
	{
		n_onGetDeviceSerialNumber (p0);
	}

	private native void n_onGetDeviceSerialNumber (java.lang.String p0);


	public void onGetFirmwareVersion (java.lang.String p0)
	{
		n_onGetFirmwareVersion (p0);
	}

	private native void n_onGetFirmwareVersion (java.lang.String p0);


	public void onGetFpPowerStatus (int p0)
	{
		n_onGetFpPowerStatus (p0);
	}

	private native void n_onGetFpPowerStatus (int p0);


	public void onGetIrisPowerStatus (int p0)
	{
		n_onGetIrisPowerStatus (p0);
	}

	private native void n_onGetIrisPowerStatus (int p0);


	public void onGetModelNumber (java.lang.String p0)
	{
		n_onGetModelNumber (p0);
	}

	private native void n_onGetModelNumber (java.lang.String p0);


	public void onGetNfiqScore (int p0, int p1)
	{
		n_onGetNfiqScore (p0, p1);
	}

	private native void n_onGetNfiqScore (int p0, int p1);


	public void onGetReaderDescription (java.lang.String p0)
	{
		n_onGetReaderDescription (p0);
	}

	private native void n_onGetReaderDescription (java.lang.String p0);


	public void onGetSegmentedFpImage_RAW (byte[] p0, int p1)
	{
		n_onGetSegmentedFpImage_RAW (p0, p1);
	}

	private native void n_onGetSegmentedFpImage_RAW (byte[] p0, int p1);


	public void onGetWSQEncodedFpImage (byte[] p0, int p1)
	{
		n_onGetWSQEncodedFpImage (p0, p1);
	}

	private native void n_onGetWSQEncodedFpImage (byte[] p0, int p1);


	public void onLastFrame (android.graphics.Bitmap p0, int p1)
	{
		n_onLastFrame (p0, p1);
	}

	private native void n_onLastFrame (android.graphics.Bitmap p0, int p1);


	/**
	 * The two bitmaps and four ints are forwarded in the same order as the
	 * (Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;IIII)V signature lists them.
	 */
	public void onLastFrameIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1, int p2, int p3, int p4, int p5)
	{
		n_onLastFrameIris (p0, p1, p2, p3, p4, p5);
	}

	private native void n_onLastFrameIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1, int p2, int p3, int p4, int p5);


	public void onLastFrameRolledFp (android.graphics.Bitmap p0, int p1)
	{
		n_onLastFrameRolledFp (p0, p1);
	}

	private native void n_onLastFrameRolledFp (android.graphics.Bitmap p0, int p1);


	public void onLastFrameRolledFp_RAW (byte[] p0, int p1)
	{
		n_onLastFrameRolledFp_RAW (p0, p1);
	}

	private native void n_onLastFrameRolledFp_RAW (byte[] p0, int p1);


	public void onLastFrame_RAW (byte[] p0, int p1)
	{
		n_onLastFrame_RAW (p0, p1);
	}

	private native void n_onLastFrame_RAW (byte[] p0, int p1);


	public void onSavedFpImagesCleared ()
	{
		n_onSavedFpImagesCleared ();
	}

	private native void n_onSavedFpImagesCleared ();


	public void onSetFpPowerOff ()
	{
		n_onSetFpPowerOff ();
	}

	private native void n_onSetFpPowerOff ();


	public void onSetFpPowerOn (int p0)
	{
		n_onSetFpPowerOn (p0);
	}

	private native void n_onSetFpPowerOn (int p0);


	public void onSetIrisPowerOff ()
	{
		n_onSetIrisPowerOff ();
	}

	private native void n_onSetIrisPowerOff ();


	public void onSetIrisPowerOn (int p0)
	{
		n_onSetIrisPowerOn (p0);
	}

	private native void n_onSetIrisPowerOn (int p0);


	public void onStreaming (android.graphics.Bitmap p0)
	{
		n_onStreaming (p0);
	}

	private native void n_onStreaming (android.graphics.Bitmap p0);


	public void onStreamingIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1)
	{
		n_onStreamingIris (p0, p1);
	}

	private native void n_onStreamingIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1);


	public void onStreamingRolledFp (android.graphics.Bitmap p0, int p1, int p2)
	{
		n_onStreamingRolledFp (p0, p1, p2);
	}

	private native void n_onStreamingRolledFp (android.graphics.Bitmap p0, int p1, int p2);

	/**
	 * This list stays null until the first add and then holds Java references on behalf of the
	 * managed peer.
	 */
	private java.util.ArrayList refList;
	/**
	 * obj is appended even if it is already present, so duplicates are kept; each entry stays
	 * reachable until the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the list but keeps the ArrayList for later adds. Before any add it does
	 * nothing, because refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
