/*
 * A Kotlin no-argument lambda whose behaviour is chosen by kind, with two untyped operands whose
 * types depend on that kind. For kind 1, invoke returns a preferences scope, and for kinds 7 and 8
 * an enum schema; for every other kind it runs perform for its side effects and returns Unit.
 * Depending on the kind, perform replays stored state items, saves a chosen guitar style, hands a
 * chosen lesson, record or song back to the calling activity through setResult and finish, or
 * lazily fills a cache or loader. Each kind must be paired with operands of the matching types, or
 * the casts throw ClassCastException.
 */
package guitar.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.ThemePreferences;
import app.songs.AnalyticsEventLogger;
import app.songs.FreePlayFragment;
import app.songs.LessonFragment;
import app.songs.LessonListFragment;

import bindings.ChooseSongLayoutBinding;

import com.pririria.guitarinstrumenst.model.GuitarLesson;
import com.pririria.guitarinstrumenst.model.GuitarStyle;
import com.pririria.guitarinstrumenst.model.SongModel;
import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity;
import com.tech.libAds.utils.Tracking;

import datastore.DataStoreName;

import helpers.AnalyticsHelper;

import instances.Cache;
import instances.Loader;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import links.LinkEntry;

import mapping.ValueMapper;

import android.content.SharedPreferences;

import records.SongItem;

import schema.EnumSchema;
import schema.EnumSchemaFactory;
import schema.enums.EnumSchemaBuilder;
import schema.enums.EnumSchemaSource;

import scopes.LifecycleScopes;

import store.StateItem;
import store.StateStore;

import app.lambdas.ActionLambda;

public final class GuitarActionTask extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke, schema and perform alike.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public GuitarActionTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * For kind 7, reuses source.cached when it is present; otherwise it builds a schema named by
     * second, with one entry per enum constant in declaration order. Any other kind, which is 8 as
     * reached from invoke, builds the schema through AnalyticsHelper, with first as the name and
     * second as the enum source.
     */
    public final EnumSchema schema() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7: {
                EnumSchemaSource source = (EnumSchemaSource) first;
                EnumSchema enumSchema = (EnumSchema) source.cached;
                if (enumSchema == null) {
                    Enum[] values = (Enum[]) source.values;
                    EnumSchemaBuilder enumSchemaBuilder = new EnumSchemaBuilder((String) second, values.length);
                    enumSchema = enumSchemaBuilder;
                    for (Enum value : values) {
                        enumSchemaBuilder.addEntry(value.name(), false);
                    }
                }
                return enumSchema;
            }
            default:
                return AnalyticsHelper.buildSchema((String) first, EnumSchemaFactory.enumKind, new EnumSchema[0], new ValueMapper((EnumSchemaSource) second, 6));
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                Context applicationContext = (Context) this.first;
                // These Kotlin null checks fail fast with the given labels before any scope is
                // created.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String name = ((DataStoreName) this.second).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // The file name is the store name plus a fixed suffix, so a name "settings" gives
                // "settings.preferences_pb".
                return LifecycleScopes.create(applicationContext, name + ".preferences_pb");
            }
            case 7:
            case 8:
                return schema();
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 2: {
                StateStore stateStore = (StateStore) second;
                // Reads the flow's current value once and dispatches each item in iteration order.
                for (StateItem stateItem : (Iterable<StateItem>) stateStore.holder.flow.getValue()) {
                    stateStore.dispatch(stateItem);
                }
                return;
            }
            case 3: {
                GuitarStyle style = (GuitarStyle) first;
                // The click is logged before the preference is written or the screen closes.
                Tracking.logEvent("style_guitar_click", (Function1) new ActionLambda(style, 13));
                int id = style.getId();
                ThemePreferences.Companion themePreferences = ThemePreferences.Companion;
                Activity activity = (StyleGuitarActivity) second;
                // The style id is stored under PREF_GUITAR_STYLE; apply writes asynchronously, so
                // the activity finishes without waiting for the disk write.
                SharedPreferences.Editor editor = themePreferences.getInstance(activity).getPreferences().edit();
                editor.putInt("PREF_GUITAR_STYLE", id);
                editor.apply();
                // This branch uses result code 124 while the lesson, record and song branches use
                // 123, which lets the caller tell a style pick from a song pick.
                activity.setResult(124, new Intent());
                activity.finish();
                return;
            }
            case 4: {
                GuitarLesson lesson = (GuitarLesson) second;
                Tracking.logEvent("song_click", (Function1) new ActionLambda(lesson, 16));
                LessonListFragment lessonListFragment = (LessonListFragment) first;
                // requireActivity would throw when the fragment is detached, so in that case the
                // click is logged but no result is delivered.
                if (lessonListFragment.getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("NAME_LESSON", lesson.getNameLesson());
                    intent.putExtra("PATH_LESSON", lesson.getPathLesson());
                    lessonListFragment.requireActivity().setResult(123, intent);
                    lessonListFragment.requireActivity().finish();
                }
                return;
            }
            case 5: {
                // Two events are logged here: the screen change and then the song click.
                Tracking.logEvent("screen_go", AnalyticsEventLogger.PLAY_CLICK);
                SongItem songItem = (SongItem) first;
                Tracking.logEvent("song_click", (Function1) new ActionLambda(songItem, 18));
                Intent intent2 = new Intent();
                intent2.putExtra("FILE_PATH_RECORD", songItem.filePath);
                intent2.putExtra("TITLE_RECORD", songItem.name);
                LessonFragment lessonFragment = (LessonFragment) second;
                lessonFragment.requireActivity().setResult(123, intent2);
                lessonFragment.requireActivity().finish();
                return;
            }
            case 6: {
                Intent intent3 = new Intent();
                // Unlike kinds 4 and 5, this branch logs no event before returning the song.
                SongModel songModel2 = (SongModel) first;
                intent3.putExtra("FILE_PATH_SONG", songModel2.getPath());
                intent3.putExtra("TITLE_SONG", songModel2.getTitle());
                FreePlayFragment freePlayFragment = (FreePlayFragment) second;
                freePlayFragment.requireActivity().setResult(123, intent3);
                freePlayFragment.requireActivity().finish();
                return;
            }
            case 9: {
                Cache cache = (Cache) first;
                ChooseSongLayoutBinding binding = (ChooseSongLayoutBinding) second;
                HashMap map = cache.map;
                LinkEntry entry;
                String key;
                // A null binding or null data gives a null key, which HashMap accepts, so all such
                // bindings share one entry.
                if (binding != null && (entry = (LinkEntry) binding.data) != null) {
                    key = entry.key;
                } else {
                    key = null;
                }
                // A value is computed only when the key is absent or mapped to null, so an
                // existing value is never replaced; if compute returns null, the next call
                // computes again.
                if (map.get(key) == null) {
                    cache.map.put(key, cache.compute(binding));
                }
                return;
            }
            // Every kind not handled above, 0 included, creates the Loader value once and leaves
            // it unchanged while it is non-null.
            default: {
                if (((Loader) first).value == null) {
                    ((Loader) first).value = ((Loader) first).create((ChooseSongLayoutBinding) second);
                }
                return;
            }
        }
    }
}
