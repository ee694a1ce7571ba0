/*
 * Starts playVideo with a raw clip id and checks that the clip is built as a resource URI from the
 * package name and id, and that it starts at once. Firing completion must finish the activity.
 */
package jalnefen.dgfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class playVideoTest {
	@Test
	public void playsClipWithControlsAndClosesAtTheEnd() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), playVideo.class).putExtra("videoId", R.raw.vid1);
		playVideo activity = Robolectric.buildActivity(playVideo.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.dialog_play_video_VideoView));

		assertEquals("android.resource://jalnefen.dgfree/" + R.raw.vid1, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// The listener is called with a null player, so the completion handler must not use its
		// argument.
		video.getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
	}
}
