/*
 * Plays one raw video resource whose id arrives in the "videoId" intent extra. It builds an
 * android.resource URI, attaches playback controls, starts playing and finishes the activity when
 * playback completes.
 */
package jalnefen.dgfree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

public class playVideo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dialog_play_video);
		playMyVideo(getIntent().getExtras().getInt("videoId"));

		super.onCreate(savedInstanceState);
	}

	// Plays the given raw video resource in the VideoView and closes the
	// activity when playback completes.
	private void playMyVideo(int videoId) {
		Log.i("playVideo", "preparing Video!");

		VideoView vView = findViewById(R.id.dialog_play_video_VideoView);

		// Uses the numeric resource id directly in the path, so no name lookup is needed here.
		final String uri = "android.resource://" + getPackageName() + "/" + videoId;

		vView.setVideoURI(Uri.parse(uri));

		MediaController mediaController = new MediaController(this);
		vView.setMediaController(mediaController);
		mediaController.setMediaPlayer(vView);

		mediaController.setAnchorView(vView);
		mediaController.setEnabled(true);
		// Draws the video surface above the window so the layout cannot hide it.
		vView.setZOrderOnTop(true);
		vView.start();

		vView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}

		});

	}

}
