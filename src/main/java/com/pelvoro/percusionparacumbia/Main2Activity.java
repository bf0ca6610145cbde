/*
 * Drives a percussion pad screen: twelve buttons fire one-shot samples from one SoundPool, three
 * play buttons start endless backing loops from a second pool, and a stop button ends them. Seek
 * bars write shared fields for pad volume, loop volume and playback rate. Sounds read those fields
 * only when they start, so a change is heard on the next hit or the next loop start. Another bar
 * sets the device music-stream volume directly, and plus/minus buttons step the tempo bar. A
 * banner and an interstitial are loaded on creation, and the interstitial is shown on back press.
 * Pausing stops the loops and clears two preference files.
 */
package com.pelvoro.percusionparacumbia;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Main2Activity extends AppCompatActivity {

    /**
     * sp holds the twelve pad samples and sp2 the three loops, so stopping or auto-pausing sp2
     * never cuts off a pad hit.
     */
    private SoundPool sp,sp2;
    /**
     * The soundN values are sample IDs returned by sp.load. The three secuenciaNStreamId values
     * are stream IDs returned by sp2.play, kept so a later press can stop that exact stream; each
     * stays 0 until its loop first plays.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9,sound10,sound11,sound12,secuencia1StreamId,secuencia2StreamId,secuencia3StreamId;
    /**
     * Sample IDs for the three loops in sp2, separate from the stream IDs that each play call
     * returns.
     */
    private int secuencia1,secuencia2,secuencia3;
    SeekBar seekBarVolumeSecuencias,seekBarVolumeToms,seekBarTempo,seekBarVolumeGeneral;
    public TextView textSpeed;
    /**
     * Rate passed to sp2.play when a loop starts, set by speedPitchControl; 1 is normal speed.
     */
    float playbackSpeed = 1f;
    AudioManager audiocontrol;
    private Button boton1,boton2,boton3,boton4,boton5,boton6,boton7,boton8,boton9,boton10,boton11,boton12;
    private Button PlayButton1,PlayButton2,PlayButton3,StopButton;
    private Button menosTempo,masTempo;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Left and right gains for loops and pads, read at each play call; the setters below always
     * give each pair the same value.
     */
    private  float volumenDerechoSecuencias=1.0f;
    private  float volumenIzquierdoSecuencias=1.0f;
    private  float volumenDerechoToms=1.0f;
    private  float volumenIzquierdoToms=1.0f;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is full-screen when the layout first appears.
        getWindow().setFlags(     WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);
        setupActionBar();
        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Preloaded here so onBackPressed can check isLoaded and show it at once.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_intersticial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        boton1=findViewById(R.id.btn1);
        boton2=findViewById(R.id.btn2);
        boton3=findViewById(R.id.btn3);
        boton4=findViewById(R.id.btn4);
        boton5=findViewById(R.id.btn5);
        boton6=findViewById(R.id.btn6);
        boton7=findViewById(R.id.btn7);
        boton8=findViewById(R.id.btn8);
        boton9=findViewById(R.id.btn9);
        boton10=findViewById(R.id.btn10);
        boton11=findViewById(R.id.btn11);
        boton12=findViewById(R.id.btn12);
        StopButton=findViewById(R.id.stopButton);
        PlayButton1=findViewById(R.id.playButton1);
        PlayButton2=findViewById(R.id.playButton2);
        PlayButton3=findViewById(R.id.playButton3);
        // Each pool plays at most two streams at a time; beyond that SoundPool drops a stream
        // according to priority, and every pad hit uses priority 0.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // load returns a sample ID at once while decoding continues in the background, so a pad
        // touched before its sample is ready plays nothing.
        sound1 = sp.load(getApplicationContext(), R.raw.sound1tom1, 1);
        sound2 = sp.load(getApplicationContext(), R.raw.sound2tom1, 1);
        sound3 = sp.load(getApplicationContext(), R.raw.sound3tom1, 1);
        sound4 = sp.load(getApplicationContext(), R.raw.sound4scrashlargo, 1);
        sound5 = sp.load(getApplicationContext(), R.raw.sound5timbalagudo, 1);
        sound6 = sp.load(getApplicationContext(), R.raw.sound6timbalgrave, 1);
        sound7 = sp.load(getApplicationContext(), R.raw.sound7timbalmute, 1);
        sound8 = sp.load(getApplicationContext(), R.raw.sound8scrashcorto, 1);
        sound9 = sp.load(getApplicationContext(), R.raw.sound9kick, 1);
        sound10 = sp.load(getApplicationContext(), R.raw.sound10bongo, 1);
        sound11 = sp.load(getApplicationContext(), R.raw.sound11tumba, 1);
        sound12 = sp.load(getApplicationContext(), R.raw.sound12guiro, 1);
        // Loops get their own pool so the stop button's autoPause, which pauses every active
        // stream in the pool it is called on, leaves pad hits in sp untouched.
        sp2 = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        secuencia1 = sp2.load(getApplicationContext(), R.raw.secuencia1, 1);
        secuencia2 = sp2.load(getApplicationContext(), R.raw.secuencia2, 1);
        secuencia3 = sp2.load(getApplicationContext(), R.raw.secuencia3, 1);

        //SeekBarVolumenGeneral
        audiocontrol = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The bar uses the device's own index scale for the music stream, so each progress step is
        // one volume step, and it starts at the current level.
        int maxVol = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekBarVolumeGeneral=findViewById(R.id.volumenGeneral);
        seekBarVolumeGeneral.setMax(maxVol);
        seekBarVolumeGeneral.setProgress(volume);
        seekBarVolumeGeneral.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 changes the level without showing the system volume panel or playing a
                // feedback sound.
                audiocontrol.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);
            }
        });


        //Seekbar secuencias
        seekBarVolumeSecuencias=findViewById(R.id.volumenSecuencias);
        seekBarVolumeSecuencias.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps progress to a gain, e.g. 75 becomes 0.75. A loop already playing keeps its
                // old gain because sp2.setVolume is never called, so the change is heard from the
                // next loop start.
                float streamVolumeCurrent = progress / 100.0f;

                volumeControlSecuencias(streamVolumeCurrent);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // commit writes synchronously on the UI thread. All three bars write the same key
                // in this file, so it holds the progress of whichever bar was released last.
                // onPause clears the file.
                SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }

        });

        //Seekbar toms
        seekBarVolumeToms=findViewById(R.id.volumenToms);
        seekBarVolumeToms.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same mapping as the loop bar, e.g. 40 becomes 0.4; each pad hit reads the new
                // value, so it applies from the next touch.
                float streamVolumeCurrent = progress / 100.0f;

                volumeControlToms(streamVolumeCurrent);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();

            }

        });

        //Seekbar tempo
        seekBarTempo=findViewById(R.id.speedBar);


        //Texto de tempo
        textSpeed=findViewById(R.id.textTempo);
        // Shows the bar's starting progress before any change; after that the listener keeps the
        // label in step.
        textSpeed.setText(""+seekBarTempo.getProgress());


        seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Divides by 50, so progress 50 gives rate 1.0, 25 gives 0.5 and 100 gives 2.0.
                // Only loops started later use it, and the label shows the raw progress, not the
                // rate.
                float speed = progress / 50f;

                speedPitchControl(speed);

                textSpeed.setText(""+progress);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Stores the tempo under the same shared key the two volume bars use.
                SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

        });





        //Boton mas tempo



        masTempo=findViewById(R.id.next);
        masTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    int progressActual=seekBarTempo.getProgress();

                    // A press raises the progress by one, for example 50 to 51. setProgress clamps
                    // at the bar's max and fires onProgressChanged, which updates the speed and
                    // the label.
                    seekBarTempo.setProgress(progressActual + 1);

                    // Shrinking to 90% while held gives press feedback; ACTION_UP restores full
                    // size.
                    masTempo.setScaleX(0.9f);
                    masTempo.setScaleY(0.9f);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    masTempo.setScaleX(1f);
                    masTempo.setScaleY(1f);

                }
                // Returning true consumes the gesture, so the later ACTION_UP still reaches this
                // listener and restores the size.
                return true;

            }
        });


        //Boton menos tempo

        menosTempo=findViewById(R.id.previusNext);
        menosTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    int progressActual = seekBarTempo.getProgress();

                    // setProgress clamps at the bar's minimum, so at 0 a press changes nothing.
                    // Otherwise, e.g., 50 becomes 49, and onProgressChanged sets rate 0.98.
                    seekBarTempo.setProgress(progressActual - 1);

                    menosTempo.setScaleX(0.9f);
                    menosTempo.setScaleY(0.9f);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    menosTempo.setScaleX(1f);
                    menosTempo.setScaleY(1f);

                }
                    return true;

            }
        });

        //BOTONERA TOMS

        boton1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Plays once (loop 0) at normal rate whatever the tempo bar says, using
                        // the pad gains current at the moment of touch.
                        sp.play(sound1, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                // Returning false lets the button's own touch handling run after the sound has
                // started.
                return false;
            }
        });


        // Same pattern as boton1 for every pad: button n plays soundN on ACTION_DOWN with the
        // current pad gains.
        boton2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound2, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound3, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound4,  volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound5, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound6, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound7, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound8, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound9,  volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton10.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound10, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton11.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound11, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });


        boton12.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sp.play(sound12, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1.0f);
                }
                return false;
            }
        });
        //FIN BOTONERA TOMS





        //Botones de loop

        PlayButton1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {

                switch (event.getAction()) {
                    case  MotionEvent.ACTION_DOWN:
                        // Stops all three loops first so at most one loop plays; the new stream ID
                        // then replaces the old one in its field.
                        loopSoundStop();
                        // Loop -1 repeats the stream until it is stopped. It starts at the current
                        // loop gains and playbackSpeed, which stay fixed for this stream.
                        secuencia1StreamId = sp2.play(secuencia1, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);

                        sp2.stop(secuencia2StreamId);
                        sp2.stop(secuencia3StreamId);
                        // The chosen play button stays shrunk while its loop runs, marking it as
                        // active. The next play or stop press, or onPause, resets it.
                        PlayButton1.setScaleX(0.9f);
                        PlayButton1.setScaleY(0.9f);
                        PlayButton2.setScaleX(1f);
                        PlayButton2.setScaleY(1f);
                        PlayButton3.setScaleX(1f);
                        PlayButton3.setScaleY(1f);
                        StopButton.setScaleX(1f);
                        StopButton.setScaleY(1f);

                }
                // Consumes the gesture; with no ACTION_UP branch, the shrunk scale stays as the
                // active marker.
                return true;
            }

        });



        // Same sequence as PlayButton1, with loop 2 started and its button marked.
        PlayButton2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {

                switch (event.getAction()) {

                    case  MotionEvent.ACTION_DOWN:
                        loopSoundStop();
                        secuencia2StreamId = sp2.play(secuencia2,volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2,-1,playbackSpeed);
                        sp2.stop(secuencia1StreamId);
                        sp2.stop(secuencia3StreamId);
                        PlayButton1.setScaleX(1f);
                        PlayButton1.setScaleY(1f);
                        PlayButton2.setScaleX(0.9f);
                        PlayButton2.setScaleY(0.9f);
                        PlayButton3.setScaleX(1f);
                        PlayButton3.setScaleY(1f);
                        StopButton.setScaleX(1f);
                        StopButton.setScaleY(1f);



                }
                return true;
            }

        });

        // Same sequence as PlayButton1, with loop 3 started and its button marked.
        PlayButton3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {

                switch (event.getAction()) {

                    case  MotionEvent.ACTION_DOWN:
                        loopSoundStop();
                        secuencia3StreamId = sp2.play(secuencia3, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
                        sp2.stop(secuencia1StreamId);
                        sp2.stop(secuencia2StreamId);

                        PlayButton1.setScaleX(1f);
                        PlayButton1.setScaleY(1f);
                        PlayButton2.setScaleX(1f);
                        PlayButton2.setScaleY(1f);
                        PlayButton3.setScaleX(0.9f);
                        PlayButton3.setScaleY(0.9f);
                        StopButton.setScaleX(1f);
                        StopButton.setScaleY(1f);

                }
                return true;
            }

        });



        StopButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)  {

                switch (event.getAction()) {

                    case  MotionEvent.ACTION_DOWN:
                        // autoPause pauses every stream active in sp2; the stops below then end
                        // the three tracked loop streams. Pads in sp keep sounding.
                        sp2.autoPause();
                        PlayButton1.setScaleX(1f);
                        PlayButton1.setScaleY(1f);
                        PlayButton2.setScaleX(1f);
                        PlayButton2.setScaleY(1f);
                        PlayButton3.setScaleX(1f);
                        PlayButton3.setScaleY(1f);
                        StopButton.setScaleX(0.9f);
                        StopButton.setScaleY(0.9f);
                        sp2.stop(secuencia1StreamId);
                        sp2.stop(secuencia2StreamId);
                        sp2.stop(secuencia3StreamId);


                        break;
                    // Only the stop button springs back on release; play buttons are reset on
                    // press instead.
                    case MotionEvent.ACTION_UP:
                        StopButton.setScaleX(1f);
                        StopButton.setScaleY(1f);

                }
                return true;
            }

        });
    }

    private void setupActionBar() {
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Play buttons are reset because their loops are stopped below; the stop button keeps
        // whatever scale it had.
        PlayButton1.setScaleX(1f);
        PlayButton1.setScaleY(1f);
        PlayButton2.setScaleX(1f);
        PlayButton2.setScaleY(1f);
        PlayButton3.setScaleX(1f);
        PlayButton3.setScaleY(1f);
        // Loops are stopped, not paused, so on return the screen is silent until a play button is
        // pressed again.
        sp2.stop(secuencia1StreamId);
        sp2.stop(secuencia2StreamId);
        sp2.stop(secuencia3StreamId);
        // Clears both preference files on every pause, so no stored bar value outlasts leaving the
        // screen; each commit blocks until written.
        SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
        settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename1", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.clear();
        editor.commit();



    }



    @Override
    protected void onResume() {
        // Nothing is restored here; the bars and the gain and rate fields keep their in-memory
        // values while the activity lives.
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees both pools' streams and loaded samples; a recreated activity loads its own.
        sp.release();
        sp2.release();
    }


    /**
     * Stops the three tracked loop streams; stream IDs still at 0 refer to no playing stream.
     */
    void loopSoundStop() {
        sp2.stop(secuencia1StreamId);
        sp2.stop(secuencia2StreamId);
        sp2.stop(secuencia3StreamId);
    }


    @Override
    public void onBackPressed(){
        // super.onBackPressed runs first and by default finishes the activity, so the interstitial
        // appears over the closing screen; if it has not loaded, nothing is shown.
        super.onBackPressed();

        if (mInterstitialAd.isLoaded()) {
            // The listener is set just before show; when the ad is closed it requests the next
            // interstitial so a later back press can show one.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            mInterstitialAd.show();

        }
    }



    //volume control secuencias

    public final void volumeControlSecuencias(float volumen) {
        // Both channels get the same gain, keeping loops centred; the value is read on the next
        // sp2.play.
        volumenIzquierdoSecuencias=volumen;
        volumenDerechoSecuencias=volumen;

    }

    //volume control toms

    public final void volumeControlToms(float volumen) {
        // Both channels get the same gain; each later pad hit in sp reads it.
        volumenIzquierdoToms=volumen;
        volumenDerechoToms=volumen;
    }

    //SPEED CONTROL

    public final void speedPitchControl(float speed){
        // Only stored: a running loop keeps its rate until a play button restarts it with this
        // value.
        playbackSpeed=speed;

    }

}
