/*
 * One class serves six unrelated callback interfaces, each method reading the shared time, first
 * and second fields under its own casts. An instance works only through the method that matches
 * the types it was built with. The two-Object constructor allows any pairing, so a mismatch shows
 * up as a ClassCastException when the method runs. Example pairings are a log source with a
 * dropped-event record, a scheduler with a destination, an activity with a callback, or a fetch
 * handler with a parameter map.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.tech.libAds.CMP;

import java.util.HashMap;
import java.util.Map;

import analytics.EventListener;
import encoding.Encoding;
import functions.CursorMapper;
import logging.DroppedEvent;
import persistence.DatabaseFunction;
import persistence.EventStore;
import scheduling.UploadScheduler;
import sync.Executable;
import text.Strings;
import time.Clock;
import transport.Destination;
import util.ListenerEvent;

public final class ConsentCallback implements gc.a_2, Executable, DatabaseFunction, ListenerEvent, Continuation,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Meaning depends on the method used: a dropped-event count in apply, a delay added to the
     * clock in execute, and a value passed on unchanged elsewhere.
     */
    public final long time;
    public final Object first;
    public final Object second;

    /**
     * Builds the activity-and-callback pairing that onConsentInfoUpdateSuccess reads.
     */
    public ConsentCallback(long time, Activity first, J9.a_2 second) {
        this.time = time;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object result) {
        // Here first must be an s0_2.a_2, so this path needs an instance built with the two-Object
        // constructor; second and time go to r0_2.g0 unchanged.
        s0_2.a_2 owner = (s0_2.a_2) first;
        long time = this.time;
        s0_2 data = (s0_2) result;
        com.applovin.impl.r0_2.g0(owner, second, time, data);
    }

    // Adds the dropped count to the row for this log source and reason, creating the row if missing
    @Override
    public final Object apply(Object result) {
        String[] args = new String[2];
        String logSource = (String) first;
        args[0] = logSource;
        DroppedEvent drop = (DroppedEvent) second;
        SQLiteDatabase database = (SQLiteDatabase) result;
        Encoding handler = EventStore.DEFAULT_ENCODING;
        args[1] = Integer.toString(drop.reason);
        // The existence check matches both log source and reason, and the mapped cursor value
        // decides between insert and update.
        boolean booleanValue = (Boolean) EventStore.mapCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                args), new CursorMapper(23));
        long time = this.time;
        int reason = drop.reason;
        // On the first drop for this pair the row starts at the count itself, so time 5 gives
        // events_dropped_count 5.
        if (!booleanValue) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason));
            values.put("events_dropped_count", Long.valueOf(time));
            database.insert("log_event_dropped", null, values);
        } else {
            // The addition happens in SQL, so a stored 3 plus time 5 becomes 8. Log source and
            // reason are bound as parameters, while the count is written into the statement text.
            database.execSQL(Strings.concat("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", time,
                    " WHERE log_source = ? AND reason = ?"), new String[]{logSource, Integer.toString(reason)});
        }
        // Always returns null; the effect lies only in the database write.
        return null;
    }

    @Override
    public final Object execute() {
        UploadScheduler owner = (UploadScheduler) first;
        Destination target = (Destination) second;
        // The deadline is the clock's current time plus the stored delay, so 1000 plus 500 gives
        // 1500.
        long deadline = ((Clock) owner.clock).getTime() + time;
        EventStore store = (EventStore) owner.eventStore;
        // getClass() only forces a NullPointerException if the store is null, before any
        // transaction starts.
        store.getClass();
        // The computed deadline and the destination are handed to a LongValueCallback that runs
        // inside the store's transaction.
        store.inTransaction(new LongValueCallback(deadline, target));
        return null;
    }

    /**
     * Only casts and null-checks the listener; a null or non-EventListener argument throws.
     */
    @Override
    public final void invoke(Object result) {
        ((EventListener) result).getClass();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) first;
        J9.a_2 callback = (J9.a_2) second;
        // The stored time is passed through unchanged as the first argument of CMP.showCmpTimed.
        CMP.showCmpTimed(time, activity, callback);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) first;
        Map params = (Map) second;
        // The continuation's result is whatever ConfigFetchHandler.e returns for the finished
        // task.
        return ConfigFetchHandler.e(fetchHandler, time, params, task);
    }

    public ConsentCallback(long time, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.time = time;
    }

    /**
     * Builds the pairing that then() reads, with the parameter map in the second slot.
     */
    public ConsentCallback(ConfigFetchHandler first, long time, HashMap second) {
        this.first = first;
        this.time = time;
        this.second = second;
    }
}
