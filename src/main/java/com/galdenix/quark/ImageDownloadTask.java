/*
 * Downloads an image over HTTP on a background thread and hands the result back on the UI thread.
 * The URL, the optional progress bar and the position are fixed at construction. doInBackground
 * stores the decoded bitmap in a field. onPostExecute then passes that field, together with the
 * position, to the callback.
 */
package com.galdenix.quark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<Void, Void, Void> {

	private String url;
	private ProgressBar progressBar;
	private ImageView imageView;
	private Bitmap bitmap;
	private BitmapCallback callback;
	private int position;
	private int displayMode;

	public ImageDownloadTask(String url, ProgressBar progressBar, ImageView imageView, Context context, Bitmap bitmap,
			BitmapCallback callback, int position) {
		this.url = url;
		this.progressBar = progressBar;
		this.imageView = imageView;
		this.bitmap = bitmap;
		this.callback = callback;
		this.position = position;
	}

	/**
	 * Returns the decoded bitmap, or null when an IOException occurs or the server answers with
	 * any status other than 200. The connection is disconnected on every path.
	 */
	public static Bitmap downloadBitmap(String url) {
		HttpURLConnection urlConnection = null;
		try {
			urlConnection = (HttpURLConnection) new URL(url).openConnection();
			urlConnection.setDoInput(true);
			urlConnection.connect();
			final BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
			// Only a 200 response is decoded. For example, a 404 skips decoding and falls through
			// to the null return.
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				return BitmapFactory.decodeStream(in);
			}

		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			if (urlConnection != null)
				urlConnection.disconnect(); // also closes the response stream
		}

		return null;
	}

	@Override
	protected void onPreExecute() {
		if (progressBar != null)
			progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadBitmapInBackground(params); // load image in background
	}

	@Override
	protected void onPostExecute(Void result) {
		deliverResult(result); // send result to ui
	}

	/**
	 * Replaces whatever bitmap was passed to the constructor with the download result, which may
	 * be null.
	 */
	protected Void loadBitmapInBackground(Void... params) {
		bitmap = downloadBitmap(url);
		return null;
	}

	/**
	 * send result to ui thread
	 */
	protected void deliverResult(Void result) {
		// The callback is skipped when none was supplied. When one is supplied, it receives the
		// bitmap even if it is null, so callers must handle a failed download.
		if (callback != null) {
			callback.onBitmapLoaded(bitmap, position);

		}
		if (displayMode == 1) {
			imageView.setImageBitmap(bitmap); // display image
		}
		super.onPostExecute(result);
	}
}
