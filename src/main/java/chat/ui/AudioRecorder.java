/*
 * Records microphone audio into one file in the app's private files directory through an Android
 * MediaRecorder. startRecording must come first: it replaces any earlier file, configures and
 * starts the recorder, and stamps startTime. stop pads very short recordings by sleeping, then
 * calls stopRecording, which tears the recorder down and returns the file path. A non-null
 * recorder field marks a recording in progress, so a second start while one runs is ignored.
 */
package chat.ui;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import com.smart.oem.client.ai.ChatViewModule;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    public MediaRecorder recorder;
    public String audioFilePath;
    public ChatViewModule chatViewModule;
    public long startTime;
    public boolean stopped = true;

    public void startRecording(Context context, ChatViewModule chatViewModule) throws IOException {
        // A live recorder means a recording is already running; returning here keeps that session
        // and its file intact.
        if (recorder != null) return;
        File audioFile = new File(context.getFilesDir(), "recording.mp3");
        if (audioFile.exists())
            audioFile.delete();
        audioFile.createNewFile();

        this.chatViewModule = chatViewModule;
        audioFilePath = audioFile.getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs the source, then the format, then the encoder and output file,
            // in this order. A failure here releases the recorder so that a later start can begin
            // again.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFilePath);
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            throw e;
        }

        // An IOException from prepare or start releases the recorder and is rethrown, so stopped
        // stays true and startTime keeps its old value.
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            stopped = false;
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            throw e;
        }
    }

    public String stop() {
        // Before any start, startTime is 0, so the difference is huge and the first branch is
        // taken.
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1000) {
            Log.i("recorder", " 时间将大于1秒");
            return stopRecording();
        } else {
            // keep the recording at least about 1.2 seconds long before stopping
            try {
                // This blocks the calling thread. For example, a stop 300 ms after start sleeps
                // 900 ms, and a stop 1000 ms after start sleeps 200 ms.
                Thread.sleep(1200 - timeDiff);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            Log.i("recorder", " 时间将小于1秒 sleep");
        }
        return stopRecording();
    }

    public String stopRecording() {
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when too little data was captured.
                // It is logged and ignored, so the finally block still releases the recorder and
                // resets the state.
                recorder.pause();
                recorder.stop();
            } catch (RuntimeException ignore) {
                ignore.printStackTrace();
            } finally {
                recorder.release();
                stopped = true;
                recorder = null;
                chatViewModule = null;
            }
        }
        // Returns the last path even when no recorder was active, or null if recording never
        // started.
        return audioFilePath;
    }
}
