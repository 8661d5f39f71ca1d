// Stand-in for the managed type VS2019Test.MainActivity, which can't run here. mono.android.Runtime
// calls its same-named method after the base one: onCreate shows the activity_main screen.
package VS2019Test;

public class MainActivity
{
	public static void onCreate (android.app.Activity activity, android.os.Bundle savedInstanceState)
	{
		activity.setContentView (brarora.R.layout.activity_main);
	}
}
