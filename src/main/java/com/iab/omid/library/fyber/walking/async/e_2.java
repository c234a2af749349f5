/*
 * Turns the state held in d into a string and hands it, with e, to every ad session from c_2.e()
 * whose e() value is in c, through f().k. Unlike f_2, it never checks a cached state, so every run
 * publishes.
 */
package com.iab.omid.library.fyber.walking.async;

import com.iab.omid.library.fyber.adsession.q_2;
import com.iab.omid.library.fyber.internal.c_2;

import java.util.HashSet;

import org.json.JSONObject;

public class e_2 extends a_2
{


    public e_2(final b_2.b_3 taskListener, final HashSet<String> contexts, final JSONObject jsonObject, final long timestamp)
    {
        super(taskListener, contexts, jsonObject, timestamp);
    }

    @Override
    protected String doInBackground(final Object... params)
    {
       // No check against earlier state, so every run returns a non-null string to onPostExecute.
       return d.toString();

    }


    private void e(final String stateMessage)
    {
        final c_2 sessionManager = c_2.e();
        // When c_2.e() returns null, no session is notified.
        if (sessionManager != null)
        {
            for (final q_2 adSession : sessionManager.c())
            {
                // Sessions whose e() value is not in c are skipped.
                if (c.contains(adSession.e()))
                {
                    adSession.f().k(stateMessage, e);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String stateMessage)
    {
        // Sessions are notified before the superclass's post-execute step runs.
        e(stateMessage);
        super.onPostExecute(stateMessage);
    }
}
