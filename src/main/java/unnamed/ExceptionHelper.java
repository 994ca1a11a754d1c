/*
 * Collects static helpers that build a message and throw a particular exception, so a call site
 * needs one line to fail. None of these helpers returns normally, even though each is declared
 * void. The same class also implements several single-method callbacks: a task continuation that
 * deletes a finished crash report file, a player listener event, a text length counter, an empty
 * schedule callback, a component factory and a media extractor factory. For the extractor factory,
 * the kind chosen at construction decides which extractor it builds.
 */
package unnamed;

import android.database.SQLException;
import android.net.Uri;
import android.text.Editable;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.database.DatabaseIOException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ExceptionHelper implements Continuation, ListenerSet.Event, TextInputLayout.LengthCounter, TransportScheduleCallback, ComponentFactory, ExtractorsFactory {
    /**
     * Only the extractor factory methods read this: 16 gives transport stream extractors and any
     * other value gives WAV extractors.
     */
    public final int kind;

    /**
     * The coordinator is not stored; this constructor only fixes the kind at 6.
     */
    public ExceptionHelper(SessionReportingCoordinator coordinator) {
        this.kind = 6;
    }

    public ExceptionHelper(int kind) {
        this.kind = kind;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwLengthMismatch(int streamLength, long contentLength) {
        // The IOException is routed through rethrow, so this method can throw it without declaring
        // it. With stream length 10 and content length 12 the message reads "Content-Length (12)
        // and stream length (10) disagree".
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Content-Length (");
            sb.append(contentLength);
            sb.append(") and stream length (");
            sb.append(streamLength);
            sb.append(") disagree");
            throw new IOException(sb.toString());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
        // The value and a trailing period follow the prefix; prefix "size " with 5 gives "size
        // 5.".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append('.');
        throw new InvalidObjectException(sb.toString());
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        // The caller supplies the start of the message in the builder, and the index is appended
        // to it, so that builder is changed.
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Used when a byte count exceeds Integer.MAX_VALUE; 3000000000 gives "UTF-8 length does not
     * fit in int: 3000000000".
     */
    public static void throwUtf8LengthOverflow(long length) {
        StringBuilder sb = new StringBuilder();
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(length);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentOfParts(int thirdPart, int fifthPart, Object firstPart, Object secondPart, Object fourthPart) {
        // Parts are joined in their logical order, not parameter order: firstPart "a", secondPart
        // "b", thirdPart 1, fourthPart "c" and fifthPart 2 give "ab1c2".
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(firstPart);
        sb.append(secondPart);
        sb.append(thirdPart);
        sb.append(fourthPart);
        sb.append(fifthPart);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwDependency(String prefix, Object first, Object second) {
        // The message is the three values concatenated with no separators.
        throw new DependencyException(prefix + first + second);
    }

    public static void throwIllegalArgumentOfThree(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        // Unlike the other helpers, this one keeps the causing throwable as the exception's cause.
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIllegalArgumentAppending(StringBuilder sb, Object first, Object second) {
        // Appends onto the caller's builder, so any text it already holds leads the message.
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwDatabaseIO(SQLException cause) throws DatabaseIOException {
        // Wraps the SQL failure as the cause of a media3 database exception.
        throw new DatabaseIOException(cause);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new FileNotFoundException(sb.toString());
    }

    public static void throwIllegalArgumentOfTwo(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithoutMessage() {
        throw new IllegalStateException();
    }

    public static void throwMissingFile(Object value, String prefix) throws FileNotFoundException {
        // Builds the same message as throwFileNotFound, prefix then value, just with string
        // concatenation.
        throw new FileNotFoundException(prefix + value);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwBadState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 13:
                return null;
            case 14:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public final Object then(Task task) {
        boolean z;
        // Yields true for any successful task, even if the report file could not be deleted, and
        // false when the task failed.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
            // Throws NullPointerException if the successful task carried no report.
            crashlyticsReportWithSessionId.getClass();
            File reportFile = crashlyticsReportWithSessionId.getReportFile();
            if (reportFile.delete()) {
                reportFile.getPath();
            } else {
                reportFile.getPath();
            }
            z = true;
        } else {
            task.getException();
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final void onSchedule(Exception exc) {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call asks the chosen library factory for fresh extractors, so instances are not
        // shared between calls.
        switch (this.kind) {
            case 16:
                return TsExtractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final int countLength(Editable editable) {
        // A null editable counts as length 0.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            case 16:
                return TsExtractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // The configuration methods ignore their arguments and return the same factory, so chained
        // setup calls still compile and run.
        return this;
    }

    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecs) {
        return this;
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return this;
    }
}
