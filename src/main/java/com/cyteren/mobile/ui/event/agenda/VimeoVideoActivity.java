/*
 * Plays a session video above that session's details. onCreate reads the track, session, event,
 * video URL, title and ticket IDs from the launching Intent and creates an ExoPlayer instance. It
 * starts playback of the URL through initializeVimeoPlayer and puts an
 * AgendaSessionDetailsFragment, given the track, session and ticket IDs, into the session
 * container. A fullscreen button inside the player view toggles between a portrait layout with a
 * 200dp-high player and a landscape immersive layout, and the fullscreen flag tracks which is
 * active. onDestroy stops and releases the player.
 */
package com.cyteren.mobile.ui.event.agenda;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.cyteren.mobile.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class VimeoVideoActivity extends Hilt_VimeoVideoActivity {

    ConstraintLayout container = null;
    PlayerView playerView = null;
    SimpleExoPlayer player = null;

    TextView agendaSessionHeader = null;
    ImageView fullscreenButton;

    /**
     * Records which layout the toggle last applied; it starts false, so the first tap enters
     * fullscreen.
     */
    boolean fullscreen = false;
    AgendaSessionDetailsFragment fragment = new AgendaSessionDetailsFragment();

    /**
     * These defaults are overwritten in onCreate by getStringExtra, which yields null for any
     * extra the Intent lacks.
     */
    String trackId = "";
    String sessionId = "";
    String eventId = "";
    String videoToPlay = "";
    String sessionTitle = "";
    String userTicketId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.activity_vimeo_video);

        Intent intent = getIntent();

        trackId = intent.getStringExtra("trackId");
        sessionId = intent.getStringExtra("sessionId");
        eventId = intent.getStringExtra("eventId");
        videoToPlay = intent.getStringExtra("videoToPlay");
        sessionTitle = intent.getStringExtra("sessionTitle");
        userTicketId = intent.getStringExtra("userTicketId");

        agendaSessionHeader = findViewById(R.id.agenda_session_header);
        agendaSessionHeader.setText(sessionTitle);

        // Built from the application context; onDestroy stops and releases it.
        player = ExoPlayerFactory.newSimpleInstance(this.getApplicationContext());

        playerView = findViewById(R.id.vimeoExoplayer);
        container = findViewById(R.id.vimeo_activity_container);
        agendaSessionHeader = findViewById(R.id.agenda_session_header);

        // The icon is looked up inside playerView, so that view's layout must contain
        // exo_fullscreen_icon, or setOnClickListener below runs on null and throws a
        // NullPointerException.
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);
        fullscreenButton.setOnClickListener(view -> {
            //if screen is in fullscreen mode
            if (fullscreen) {
                //change icon to fullscreen
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open));
                //show system UI
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                agendaSessionHeader.setVisibility(View.VISIBLE);
                if(getSupportActionBar() !=null)
                    getSupportActionBar().show();
                //set dimensions to original
                setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Converts 200 dp to pixels; at density 2.0 the player becomes 400 px tall.
                params.height = (int) (200 * getApplicationContext().getResources().getDisplayMetrics().density);
                playerView.setLayoutParams(params);
                fullscreen = false;

            } else {
                //if currently not in fullscreen
                agendaSessionHeader.setVisibility(View.GONE);
                //set icon to fullscreen-exit
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close));
                //hide system UI
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                if(getSupportActionBar() !=null)
                    getSupportActionBar().hide();
                setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                //swap the container dimensions for landscape fullscreen
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                // Width and height are swapped because the container still has its portrait size
                // when this runs; a 1080×1920 container gives a player 1920 wide and 1080 high for
                // landscape.
                params.width = container.getHeight();
                params.height = container.getWidth();
                playerView.setLayoutParams(params);

                fullscreen = true;
            }

        });

        // Must run after player and playerView are assigned above, since it attaches one to the
        // other.
        initializeVimeoPlayer();

        Bundle bundle = new Bundle();
        bundle.putString("trackId", trackId);
        bundle.putString("sessionId", sessionId);
        bundle.putString("userTicketId", userTicketId);

        // The arguments are set before the transaction commits, so the fragment can read them when
        // it is created.
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.session_container, fragment, "AgendaSessionDetailsFragment").commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player built in onCreate; it cannot be used again after this.
        player.stop();
        player.release();
    }

    /** Plays the session's video in the activity's player view. */
    private void initializeVimeoPlayer() {
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoToPlay));
        player.prepare();
        // Starts playback as soon as prepare() has buffered enough, with no tap from the user.
        player.setPlayWhenReady(true);
    }

}
