package com.privorix.tiktokdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.privorix.tiktokdownloader.API.TiktokClient;

import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import postapi.PostApiServer;

/** What the tests share: the API stand-in with one post, the clipboard, touches and waiting. */
public class AppTestSupport {
    public static final String POST_ID = "123";
    public static final String LINK = "https://www.tiktok.com/@user/video/" + POST_ID + ".html?lang=en";
    /** the sound file's name (its title) and its length */
    public static final String SOUND_TITLE = "original sound";
    public static final int SOUND_SECONDS = 5;
    public static final long CREATE_TIME = 1_600_000_000L;

    /**
     * For the tests that fetch: the API stand-in over a folder holding post POST_ID, the host's
     * first download, and a free user with rewarded ads, as at start.
     */
    public static class ApiServerRule extends TemporaryFolder {
        public PostApiServer server;

        @Override
        protected void before() throws Throwable {
            super.before();
            server = startServer(getRoot().toPath());
            downloadManager();
            Config.IS_PREMIUM = false;
            Config.IS_REWARDED_ENABLED = true;
        }

        @Override
        protected void after() {
            server.stop();
            Config.IS_PREMIUM = false;
            super.after();
        }
    }

    /** Starts the API stand-in on a free port over a folder holding post POST_ID, and points the app at it. */
    private static PostApiServer startServer(Path dir) throws IOException {
        Path post = Files.createDirectories(dir.resolve(POST_ID));
        Files.write(post.resolve("clip.mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Files.write(post.resolve(SOUND_TITLE + ".mp3"), silentMp3(SOUND_SECONDS));
        Files.write(post.resolve("cover.png"), png());
        Files.setLastModifiedTime(post.resolve("clip.mp4"), java.nio.file.attribute.FileTime.fromMillis(CREATE_TIME * 1000));
        PostApiServer server = new PostApiServer(dir, 0);
        server.start();
        System.setProperty(TiktokClient.BASE_URL_PROPERTY, "http://localhost:" + server.getPort() + "/");
        return server;
    }

    /** MPEG-1 Layer III frames at 128 kbps, 44.1 kHz: 417 bytes and 1152 samples each. */
    static byte[] silentMp3(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int frames = (int) Math.round(seconds * 44100 / 1152.0);
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xff;
            frame[1] = (byte) 0xfb;
            frame[2] = (byte) 0x90;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    /** A 2x2 grey PNG. */
    static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 2, 0, 0, 0, 2, 8, 0, 0, 0, 0});
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflate = new java.util.zip.DeflaterOutputStream(raw)) {
            deflate.write(new byte[]{0, (byte) 0x80, (byte) 0x80, 0, (byte) 0x80, (byte) 0x80});
        }
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.nio.ByteBuffer length = java.nio.ByteBuffer.allocate(4).putInt(data.length);
        out.write(length.array());
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(type.getBytes());
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * Robolectric's DownloadManager numbers downloads from 0, which the app takes as a failure; a
     * device's starts at 1. One download of the host's own comes first, as on a device.
     */
    private static DownloadManager downloadManager() {
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        if (shadowOf(manager).getRequestCount() == 0) {
            manager.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://localhost/host")));
        }
        return manager;
    }

    /** The downloads that the app queued. */
    public static int downloads() {
        return shadowOf(downloadManager()).getRequestCount() - 1;
    }

    public static void setClipboard(String text) {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        if (text == null) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        }
    }

    /** Plays the WebView's part: the page of the pasted link finishes on the given URL. */
    public static void finishPage(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (the API answers on another thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main thread for a second, so that any answer the API stand-in gives is handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A finger tap on the given view, as the RecyclerView around it receives it. */
    public static void tap(RecyclerView recyclerView, View target) {
        // visible rects, since a turned view's origin is not its top left corner
        Rect rv = new Rect();
        Rect t = new Rect();
        recyclerView.getGlobalVisibleRect(rv);
        target.getGlobalVisibleRect(t);
        float x = t.exactCenterX() - rv.left;
        float y = t.exactCenterY() - rv.top;
        long down = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger drag of the row at the position to the left, across most of its width. */
    public static void swipeLeft(RecyclerView recyclerView, int position) {
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 10;
        long down = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            float moved = x - step * row.getWidth() * 0.09f;
            recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, moved, y, 0));
        }
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x - row.getWidth() * 0.9f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The colour the view draws at its top left corner, where its background shows (native graphics only). */
    public static int drawnColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
