/*
 * Connects an HTTP request and returns its body as a stream, throwing for non-success status
 * codes, wrapping gzip-encoded bodies in a decompressing stream and buffering all others.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

public abstract class HttpStreamOpener {

    public static FilterInputStream openResponseStream(HttpURLConnection conn) throws BadResponseException, IOException {

        conn.connect();

        int responseCode = conn.getResponseCode();

        // Only 2xx responses are accepted.
        if (responseCode / 100 != 2) {

            throw new BadResponseException("Bad HTTP response code from Braze: [" + responseCode + "] to url: " + conn.getURL());

        }

        FilterInputStream filterInputStream;

        // The encoding check ignores case, so GZIP also decompresses; when the header is missing,
        // the null comparison is false and the buffered branch runs.
        if (kotlin.text.StringsKt.equals("gzip", conn.getContentEncoding(), true)) {

            filterInputStream = new GZIPInputStream(conn.getInputStream());

        } else {

            filterInputStream = new BufferedInputStream(conn.getInputStream());

        }

        return filterInputStream;

    }

}
