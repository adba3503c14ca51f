/*
 * Loads the same kind of JSON document as AdsConfigTask, from the network or the shared cache
 * file, and turns one content array in it into a list of ContentItem objects. onPreExecute calls
 * onLoadStart on the UI thread before work starts, and doInBackground fetches the raw text.
 * onPostExecute runs parseContent, then passes the raw text, the items and the status to
 * onContentParsed. contentKey picks which array is read, so one document can hold several content
 * sections.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import model.ContentItem;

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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//This Class Is All About The Configuration Content (这个类是关于配置内容)
public abstract class ContentConfigTask extends AsyncTask {
    public Context context;
    public NetworkInfo networkInfo;
    public BufferedReader reader;
    public OutputStreamWriter writer;
    /**
     * parseContent appends to this list and never clears it, so a partial parse leaves the entries
     * read before the failure in the list.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * status holds "done" or "failed" once parseContent has run.
     */
    public String contentKey, status, sourceUrl;
    public URL url = null;
    public HttpURLConnection connection;
    public File dataFile;
    public String fileName = "motyaData.json";
    public ConnectivityManager connectivityManager;

    public ContentConfigTask(Context context, String sourceUrl, String contentKey) {
        this.context = context;
        this.sourceUrl = sourceUrl;
        this.contentKey = contentKey;
    }


    /**
     * Reads GuideData.content<contentKey>. Every entry must have all twelve string keys, and the
     * first entry missing one stops the loop with status "failed". Returns the status as well as
     * storing it.
     */
    public final String parseContent(String result) {
        try {
            JSONObject mainJson = new JSONObject(result);
            JSONObject guideData = mainJson.getJSONObject("GuideData");
            // With contentKey "2" the array read is "content2"; a null contentKey gives
            // "contentnull".
            JSONArray contentController = guideData.getJSONArray("content" + contentKey);
            for (int i = 0; i < contentController.length(); i++) {
                JSONObject post = contentController.getJSONObject(i);
                String text = post.getString("text");
                String image = post.getString("image_link");
                String order = post.getString("ordered");
                String size = post.getString("text_size");
                String color = post.getString("color");
                String style = post.getString("style");
                String gravity = post.getString("gravity");
                String left = post.getString("left");
                String isLink = post.getString("isLink");
                String setLink = post.getString("setLink");
                String linkTitle = post.getString("link_title");
                String isNative = post.getString("isNative");
                // Arguments are passed by position, with linkTitle ahead of setLink.
                ContentItem item = new ContentItem(text, image, order, size, color, style, gravity
                        , left, isLink, linkTitle, setLink, isNative);
                items.add(item);
            }
            status = "done";
        } catch (JSONException e) {
            status = "failed";
        }
        return status;
    }

    /**
     * Works like the reader in AdsConfigTask: lines are joined without separators, the cache is
     * overwritten only when saveData is true, and the exception text is returned on a read
     * failure.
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
        // Resolved before the connectivity check because the offline branch and both fallbacks
        // read it.
        dataFile = new File(context.getFilesDir().getPath() + "/" + fileName);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as connected for Wi-Fi or mobile, or for any other active network that is
        // connected or connecting.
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
            // Setup and request are in separate try blocks: a failure while opening the connection
            // returns the exception text without trying the cache.
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            try {
                // Only a 200 body is stored. Another code reads the cache; with no cache this
                // returns "done", which parseContent rejects as non-JSON, leaving items empty.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream stream = connection.getInputStream();
                    response = readStream(new InputStreamReader(stream), true);
                } else if (dataFile.exists()) {
                    response = readStream(new FileReader(dataFile), false);
                } else {
                    return "done";
                }
            } catch (IOException e) {
                e.printStackTrace();
                response = "failed";
                // An unreachable server falls back to the cache like a non-200 reply.
                if (dataFile.exists()) {
                    try {
                        response = readStream(new FileReader(dataFile), false);
                    } catch (IOException cacheError) {
                        cacheError.printStackTrace();
                    }
                }
            } finally {
                // Runs on every exit from the try, including the early "done" return.
                connection.disconnect();
            }
        } else {
            try {
                // Offline with no cache file, FileReader throws and its text is returned;
                // parseContent then reports "failed".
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
        // Parsing happens here on the UI thread, after doInBackground has returned.
        status = parseContent(result);
        onContentParsed(result, items, status);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts.
        onLoadStart();
    }

    public abstract void onLoadStart();

    /**
     * result is the raw text, which may be exception text or "done" from the paths above; items is
     * this task's own list.
     */
    public abstract void onContentParsed(String result, List<Object> items, String status);
}
