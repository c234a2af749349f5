/*
 * Publishes the state in d to matching ad sessions only when it differs from the state held in b.
 * The background step compares the two, stores d into b and returns its string, or returns null
 * when they are equal. onPostExecute then drops null or empty results and calls f().q with e on
 * each session from c_2.e() whose e() value is in c.
 */
package com.iab.omid.library.fyber.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.fyber.adsession.q_2;
import com.iab.omid.library.fyber.internal.c_2;

import java.util.HashSet;

import org.json.JSONObject;

public class f_2 extends a_2
{
    public f_2(final b_2.b_3 taskListener, final HashSet<String> contexts, final JSONObject jsonObject, final long timestamp)
    {
        super(taskListener, contexts, jsonObject, timestamp);
    }


    @Override
    protected String doInBackground(final Object... params)
    {
        // Nothing to publish when the state equals the cached one
        if (com.iab.omid.library.fyber.utils.c_2.v(d, b.a()))
        {
            return null;
        }
        // Storing d here means a later run with an equal state returns null and publishes nothing.
        b.a(d);
        return d.toString();
    }

    private void e(final String event)
    {
        final c_2 sessionManager = c_2.e();
        if (sessionManager != null)
        {
            for (final q_2 adSession : sessionManager.c())
            {
                if (c.contains(adSession.e()))
                {
                    adSession.f().q(event, e);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String event)
    {
        // TextUtils.isEmpty is true for both null and "", so an unchanged state sends no event.
        if (!TextUtils.isEmpty(event)) {
            e(event);
        }

        // The superclass step runs whether or not an event was sent.
        super.onPostExecute(event);
    }
}
