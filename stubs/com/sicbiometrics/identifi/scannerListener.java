// Stand-in for the IDentifi scanner SDK's listener interface: the callbacks the SDK makes to the app.
package com.sicbiometrics.identifi;

public interface scannerListener
{
	void onCancelFpCapture ();
	void onCancelIrisCapture ();
	void onConnection ();
	void onConnectionTimeOut ();
	void onDisconnection ();
	void onGetBatteryPercentage (int p0);
	void onGetDeviceSerialNumber (java.lang.String p0);
	void onGetFirmwareVersion (java.lang.String p0);
	void onGetFpPowerStatus (int p0);
	void onGetIrisPowerStatus (int p0);
	void onGetModelNumber (java.lang.String p0);
	void onGetNfiqScore (int p0, int p1);
	void onGetReaderDescription (java.lang.String p0);
	void onGetSegmentedFpImage_RAW (byte[] p0, int p1);
	void onGetWSQEncodedFpImage (byte[] p0, int p1);
	void onLastFrame (android.graphics.Bitmap p0, int p1);
	void onLastFrameIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1, int p2, int p3, int p4, int p5);
	void onLastFrameRolledFp (android.graphics.Bitmap p0, int p1);
	void onLastFrameRolledFp_RAW (byte[] p0, int p1);
	void onLastFrame_RAW (byte[] p0, int p1);
	void onSavedFpImagesCleared ();
	void onSetFpPowerOff ();
	void onSetFpPowerOn (int p0);
	void onSetIrisPowerOff ();
	void onSetIrisPowerOn (int p0);
	void onStreaming (android.graphics.Bitmap p0);
	void onStreamingIris (android.graphics.Bitmap p0, android.graphics.Bitmap p1);
	void onStreamingRolledFp (android.graphics.Bitmap p0, int p1, int p2);
}
