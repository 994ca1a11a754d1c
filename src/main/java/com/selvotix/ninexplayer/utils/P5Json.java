/*
 * Background WorkManager job that compares a bundled raw terms file against expected identity
 * values. It reads the raw resource as UTF-8 text, parses it with Gson into Terms, and sets
 * isUserFullLogin to false if the pack or p0 field is non-empty and differs from its expected
 * value. It then sets p5Check to true, so later runs skip the work. Caught exceptions are only
 * printed, and the job still reports success.
 */
package com.selvotix.ninexplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.models.Terms;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

import com.xp.database.SharedPreferencesHandler;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class P5Json extends Worker {

    /**
     * Holds the app context from the constructor; it is used only to open the raw resource.
     */
    @NotNull
    public final Context context;

    public P5Json(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NotNull
    @Override
    public final Result doWork() {
        // Runs once: reads the bundled terms file and clears the full-login flag
        // if the package or player name in it does not match.
        SharedPreferences sharedPreferences = SharedPreferencesHandler.INSTANCE.getPreferences();
        // A null preferences object counts as not yet checked, so the check runs; it is skipped
        // only once p5Check is true.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("p5Check", false)) {
            try {
                Resources resources = context.getResources();
                String json = null;

                if (resources != null) {
                    InputStream rawStream = resources.openRawResource(R.raw.terms_condition);
                    if (rawStream != null) {
                        Reader bufferedReader = new BufferedReader(new InputStreamReader(rawStream, StandardCharsets.UTF_8), 8192);
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[8192];
                            // read returns -1 at end of stream; each chunk of up to 8192 chars is
                            // appended, so a 20000-char file is read as 8192, 8192 and 3616 chars,
                            // then -1.
                            int read = bufferedReader.read(buffer);
                            while (read >= 0) {
                                stringWriter.write(buffer, 0, read);
                                read = bufferedReader.read(buffer);
                            }
                            json = stringWriter.toString();
                        } catch (Throwable readError) {
                            // closeFinally closes the reader, keeping any close failure as
                            // suppressed on readError; the rethrow lands in the outer catch.
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        CloseableKt.closeFinally(bufferedReader, null);
                    }
                }

                // Empty text skips both comparisons, but p5Check is still set below.
                if (json != null && json.length() != 0) {
                    Terms terms = new Gson().fromJson(json, Terms.class);
                    if (terms != null) {
                        String pack = terms.getPack();
                        // The comparison is exact and case-sensitive; a null or empty pack counts
                        // as a match.
                        if (pack != null && pack.length() != 0 && !StringsKt.equals(terms.getPack(), "com.selvotix.ninexplayer", false)) {
                            SharedPreferences.Editor editor = SharedPreferencesHandler.INSTANCE.getEditor();
                            if (editor != null) {
                                editor.putBoolean("isUserFullLogin", false);
                                editor.apply();
                            }
                        }
                        String p0 = terms.getP0();
                        // p0 follows the same rule. Both blocks write the same flag, so a mismatch
                        // in either field clears it.
                        if (p0 != null && p0.length() != 0 && !Intrinsics.areEqual(terms.getP0(), "XP Player")) {
                            SharedPreferences.Editor editor2 = SharedPreferencesHandler.INSTANCE.getEditor();
                            if (editor2 != null) {
                                editor2.putBoolean("isUserFullLogin", false);
                                editor2.apply();
                            }
                        }
                    }
                }
                // This is reached only if nothing above threw, so a failed read or parse leaves
                // p5Check unset and the next run repeats the check.
                SharedPreferences.Editor edit = SharedPreferencesHandler.INSTANCE.getEditor();
                if (edit != null) {
                    edit.putBoolean("p5Check", true);
                    edit.apply();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Success is returned whatever the outcome, so WorkManager does not retry.
        return new Result.Success();
    }
}
