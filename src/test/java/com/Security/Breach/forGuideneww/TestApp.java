package com.Security.Breach.forGuideneww;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandIn;

/**
 * The real MyApplication, started after the test setup: Robolectric's player is told what the
 * music file holds, tasks run their background work at once, the stand-ins and ad flags start
 * fresh, and the guide data is served on this machine (stubs/guide.json).
 */
public class TestApp extends MyApplication {
    public static String guideUrl;

    @Override
    public void onCreate() {
        // Every media source reports 1000 ms with no preparation delay, so the background music
        // can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AsyncTask background work runs at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StandIn.reset();
        adMobBannerLoaded = false;
        facebookBannerLoaded = false;
        // Set before super.onCreate, so anything it starts already sees the local server.
        System.setProperty("guide.data.url", serveGuideData());
        super.onCreate();
    }

    /**
     * Starts one server per JVM and reuses its URL; synchronized so two callers cannot start two
     * servers. Port 0 lets the system pick a free port.
     */
    public static synchronized String serveGuideData() {
        if (guideUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/guide.json", exchange -> {
                    // Read again on every request, relative to the working directory.
                    byte[] body = Files.readAllBytes(Paths.get("stubs/guide.json"));
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                server.start();
                guideUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/guide.json";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return guideUrl;
    }
}
