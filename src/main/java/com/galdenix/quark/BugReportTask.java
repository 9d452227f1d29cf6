/*
 * Sends a bug report to a remote script on a background thread and shows the outcome on the UI
 * thread. doInBackground builds a form-encoded POST from the user's model and problem text plus
 * the device's Build fields, streams it with a fixed length, and returns "Success" or "fail".
 * onPostExecute then shows a toast and, on success, empties the two input fields. The HTTP
 * connection is kept in a field so that the UI-thread step can disconnect it after the background
 * step ends.
 */
package com.galdenix.quark;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class BugReportTask extends AsyncTask<Void, Void, String> {
    HttpURLConnection connection;
    /**
     * The screen that started the task; its fields are read for input, and it receives the body
     * length and the response code.
     */
    final BugReport report;

    BugReportTask(BugReport report) {
        this.report = report;
    }

    @Override
    protected String doInBackground(Void... arg0) {
        return submitReport();
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    /**
     * Joins pairs as name=value separated by "&", URL-encoding both sides in UTF-8, so model2 "A
     * B" and problem "x" give model2=A+B&problem=x. The byte length is stored on the report for
     * the fixed-length stream.
     */
    private String encodeParams(List<NameValuePair> params) throws UnsupportedEncodingException {
        // Make POST data query string of given params
        StringBuilder result = new StringBuilder();
        // The flag skips the separator before the first pair, so the body never starts with "&".
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        report.contentLength = result.toString().getBytes().length;
        return result.toString();
    }

    /**
     * A malformed URL, any I/O error, or any status other than 200 makes the result "fail".
     */
    protected String submitReport(Void... params) {
        try {
            URL url = new URL("http://www.eventsapp.example/quark/bug.php");

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // The read timeout limits the wait for response data to 2 seconds.
            connection.setReadTimeout(2000);
            connection.setDoOutput(true);

            List<NameValuePair> nameValuePairs = new ArrayList<>();

            // The typed model is sent as model2 so it stays apart from the Build.MODEL value sent
            // as model.
            nameValuePairs.add(new BasicNameValuePair("model2", report.model));
            nameValuePairs.add(new BasicNameValuePair("problem", report.problem));

            nameValuePairs.add(new BasicNameValuePair("board", Build.BOARD));
            nameValuePairs.add(new BasicNameValuePair("brand", Build.BRAND));
            nameValuePairs.add(new BasicNameValuePair("cpu", Build.CPU_ABI));
            nameValuePairs.add(new BasicNameValuePair("device", Build.DEVICE));
            nameValuePairs.add(new BasicNameValuePair("manufacturer", Build.MANUFACTURER));
            nameValuePairs.add(new BasicNameValuePair("model", Build.MODEL));
            nameValuePairs.add(new BasicNameValuePair("product", Build.PRODUCT));
            nameValuePairs.add(new BasicNameValuePair("version", Build.VERSION.SDK_INT + ""));

            String postData = encodeParams(nameValuePairs);
            // Must be set before getOutputStream; the body then has to be exactly this many bytes.
            connection.setFixedLengthStreamingMode(report.contentLength);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            OutputStream out = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(postData);
            writer.flush();
            writer.close();
            out.close();

            connection.connect();

            // Blocks until the server answers, subject to the read timeout; the code is kept on
            // the report and checked after the try block.
            report.responseCode = connection.getResponseCode();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "fail";
        } catch (IOException e) {
            e.printStackTrace();
            return "fail";
        }
        if (report.responseCode != HttpURLConnection.HTTP_OK) {
            return "fail";
        }
        return "Success";
    }


    /**
     * Runs on the UI thread through onPostExecute; it shows a toast for either result and clears
     * the model and problem fields only after a success.
     */
    protected void showResult(String result) {

        if (result == "Success") {

            Toast.makeText(report.getApplicationContext(),

                    "Successfully submitted", Toast.LENGTH_SHORT).show();

            // clears the fields
            EditText brModel = (EditText) report.findViewById(R.id.br_model);
            EditText brProblem = (EditText) report.findViewById(R.id.br_problem);

            brModel.setText("");
            brProblem.setText("");
        } else if (result == "fail") {
            Toast.makeText(report.getApplicationContext(),

                    "Failed to submit report. Please try again later.", Toast.LENGTH_SHORT).show();
        }
        // Releases the connection opened in submitReport.
        connection.disconnect();

        super.onPostExecute(result);

    }


}
