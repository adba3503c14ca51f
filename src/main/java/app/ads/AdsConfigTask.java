/*
 * Loads a JSON ad configuration in the background and hands the ad settings to a subclass. It
 * reads from the network when a network is active, and otherwise from a cached copy in the app's
 * files directory. doInBackground picks the source and returns the raw text. readStream reads any
 * reader into one string and, for a fresh download, overwrites the cache. onPostExecute runs on
 * the UI thread, parses that text into the public fields, and always ends by calling
 * onConfigurationLoaded, whether parsing succeeded or not.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//This Class Is All About The Configuration Task (此类是关于配置任务的)
public abstract class AdsConfigTask extends AsyncTask {
    /**
     * Used to find the files directory, to get the connectivity service and to open the cache file
     * for writing.
     */
    public Context context;
    public String sourceUrl;
    public NetworkInfo networkInfo;
    public BufferedReader reader;
    public OutputStreamWriter writer;
    public URL url = null;
    public HttpURLConnection connection;
    public File dataFile;
    /**
     * Cache file in the app's private files directory; ContentConfigTask uses the same name, so a
     * download by either task replaces the cache that both read.
     */
    public String fileName = "motyaData.json";
    public ConnectivityManager connectivityManager;
    /**
     * Filled by onPostExecute; status ends as "done" or "failed" but is not passed to the
     * callback.
     */
    public String ironStatus, ironKey, status, networkAds, adMobId, bannerAdmob, interstitialAdmob, nativeAdmob, bannerFacebook, interstitialFacebook, nativeFacebook, unityId;

    public AdsConfigTask(Context context, String sourceUrl) {
        this.context = context;
        this.sourceUrl = sourceUrl;
    }

    /**
     * Joins all lines with no separator, so line breaks are dropped: "{\n\"a\":1\n}" becomes
     * "{\"a\":1}". When saveData is true the joined text replaces the cache file; a write failure
     * is only logged and the text is still returned. A read failure returns the exception's text
     * instead of data, which later fails to parse.
     */
    public String readStream(Reader reader, boolean saveData) {
        try {
            this.reader = new BufferedReader(reader);
            String line;
            StringBuilder output = new StringBuilder();
            while ((line = this.reader.readLine()) != null) {
                output.append(line);
            }
            this.reader.close();
            //save data in local internal file
            if (saveData && !(output.toString().equals(null))) {
                String data = output.toString();
                try {
                    // MODE_PRIVATE replaces any earlier cache file instead of appending to it.
                    writer = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
                    writer.write(data);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return output.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    @Override
    public Object doInBackground(Object[] objects) {
        String response;
        // Built before the connectivity check because the offline branch and the fallbacks below
        // all read the cache.
        dataFile = new File(context.getFilesDir().getPath() + "/" + fileName);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as connected when the active network is Wi-Fi or mobile, or is another type that
        // reports connected or connecting; with no active network the cache is read instead.
        boolean isConnected = false;
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isConnected = true;
            } else if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }
        if (isConnected) {
            try {
                url = new URL(sourceUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                connection = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 15 s to read, 10 s to connect.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                InputStream stream;
                try {
                    // Only an HTTP 200 body is used and cached. Any other code reads the cache;
                    // with no cache this returns "done", which is not JSON, so onPostExecute ends
                    // with status "failed" and null fields.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        stream = connection.getInputStream();
                        response = readStream(new InputStreamReader(stream), true);
                    } else if (dataFile.exists()) {
                        response = readStream(new FileReader(dataFile), false);
                    } else {
                        return "done";
                    }
                } catch (IOException e) {
                    // An unreachable server falls back to the cached file like a non-200 reply.
                    response = dataFile.exists() ? readStream(new FileReader(dataFile), false) : "failed";
                } finally {
                    // Runs on every exit from the inner try, including the early "done" return.
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
        } else {
            try {
                // Offline with no cache file, FileReader throws and the exception text is
                // returned.
                response = readStream(new FileReader(dataFile), false);
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
        }
        return response;
    }

    @Override
    public void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
        try {
            // Expects {"GuideData":{"AdsController":[{...}]}}; a missing key or non-JSON text ends
            // in the catch.
            JSONObject mainJson = new JSONObject(result);
            JSONObject guideData = mainJson.getJSONObject("GuideData");
            JSONArray adsController = guideData.getJSONArray("AdsController");
            // Each entry overwrites the same fields, so with two entries the second one's values
            // are reported. If an entry lacks a key, the fields set before the failure keep their
            // values.
            for (int i = 0; i < adsController.length(); i++) {
                JSONObject post = adsController.getJSONObject(i);
                networkAds = post.getString("NetworkAds");
                adMobId = post.getString("AdMobId");
                ironStatus = post.getString("IronStatus");
                ironKey = post.getString("IronKey");
                bannerAdmob = post.getString("BannerAdmob");
                interstitialAdmob = post.getString("InterstitialAdmob");
                nativeAdmob = post.getString("NativeAdmob");
                bannerFacebook = post.getString("BannerFacebook");
                interstitialFacebook = post.getString("InterstitialFacebook");
                nativeFacebook = post.getString("NativeFacebook");
                unityId = post.getString("UnityId");
            }
            status = "done";
        } catch (JSONException e) {
            status = "failed";
        }
        // Called after both success and failure; after a failure some or all arguments may be
        // null.
        onConfigurationLoaded(ironStatus, ironKey, networkAds, adMobId, bannerAdmob, interstitialAdmob, nativeAdmob, bannerFacebook, interstitialFacebook, nativeFacebook, unityId);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    // Receives the parsed ad settings; values that were not read stay null
    protected abstract void onConfigurationLoaded(String ironStatus, String ironKey, String networkAds, String adMobId, String bannerAdmob, String interstitialAdmob, String nativeAdmob, String bannerFacebook, String interstitialFacebook, String nativeFacebook, String unityId);
}
