/*
 * Packs many small callbacks into one function object: the integer kind picks a body, and target
 * holds the captured value, which that body casts to the type it expects. invoke(Any?) either
 * handles a kind itself or forwards it to one of three helpers: the Throwable overload for
 * completion callbacks, onClick for view clicks and logParams for analytics parameters. Each
 * helper falls back to an else branch, so a kind must be paired with the right target type and
 * argument type or a ClassCastException follows. The tempo dialog built in onClick wires a nested
 * ActionLambda of kind 21 as its close button.
 */
package app.lambdas

import app.ui.browse.MultiTypeAdapter
import adparams.AdParamsBuilder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import com.google.firebase.analytics.ParametersBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.GuitarLesson
import com.pririria.guitarinstrumenst.model.GuitarStyle
import com.pririria.guitarinstrumenst.model.SongModel
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import compat.SeekBarCompat
import dialogs.DialogBuilder
import app.actions.PremiumEventParams
import app.actions.ScreenEventParams
import extensions.setOnClick
import helpers.MetronomeSwitchListener
import app.songs.LessonFragment
import app.songs.LessonListFragment
import app.ads.AnalyticsEvent
import app.ads.EventTracker
import helpers.LeverDialogListener
import app.ads.TempoSeekBarListener
import app.ads.TempoStepListener
import app.ads.ThemePreferences
import app.ads.ThumbPositionLayoutListener
import records.SongItem
import guitar.core.GuitarActionTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument function whose body is chosen by [kind]; [target] is the captured value.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns whatever the chosen branch yields, and Unit for branches that end in a statement or
     * a Unit helper. Kinds 1, 2, 4 and 27, and any kind not listed, reach the else branch, which
     * treats the argument as a nullable Throwable.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val handlers = target as List<*>
            // Calls every handler in list order with the same argument. Their results are
            // discarded, so this branch yields Unit.
            for (index in 0 until handlers.size) {
                (handlers[index] as (Any?) -> Any?).invoke(argument)
            }
        }

        3 -> {
            java.util.Objects.requireNonNull(argument)
            throw NullPointerException()
        }

        // Kinds 5 and 9 go to the Throwable overload just as the default branch does; that
        // overload then picks its body by the same kind.
        5 -> invoke(argument as Throwable?)

        6 -> {
            // A view with no transition name gives null, so the result for that view is true only
            // when the collection itself holds null.
            val view = (argument as Map.Entry<*, *>).value as View
            (target as Collection<Any?>).contains(androidx.core.view.ViewCompat.getTransitionName(view))
        }

        7 -> {
            argument as String
            val deepLink = target as M0.x_2
            // Takes the values of the target's h map and joins the b lists of all of them into one
            // flat list.
            val queryArgs = (deepLink.h.value as Map<*, *>).values.flatMap { (it as M0.u_2).b }
            val allSelected = (deepLink.k.value as List<*>) + (queryArgs + deepLink.d)
            // True only when the string is absent from k's list, from those flattened b entries
            // and from d together.
            argument !in allSelected
        }

        8 -> {
            val entry = argument as M0.k_2
            c.h_2(2, target as O0.k_2, entry)
        }

        9 -> invoke(argument as Throwable?)

        10 -> {
            val url = argument as String
            // Only builds and returns the Intent carrying the URL extra; nothing here starts it.
            Intent(target as Context, EmbeddedBrowserActivity::class.java).putExtra("KEY_INTENT_URL", url)
        }

        11 -> onClick(argument as View)

        // These six kinds differ only in which parameters logParams writes into the builder.
        12, 13, 16, 18, 20, 22 -> logParams(argument as ParametersBuilder)

        14 -> {
            argument as GuitarStyle
            Tracking.logEvent("screen_go", PremiumEventParams.STYLE_GUITAR_PLAY)
            val activity = target as StyleGuitarActivity
            val origin = activity.screenName
            // The screen name is passed as both the first and the third argument of
            // AdParamsBuilder.build. The follow-up task is handed over as nextAction rather than
            // run here.
            InterAds.showInter(
                "inter_screen_style_guitar_button_apply",
                callback = AdParamsBuilder.build(origin, "adsPosition", origin),
                nextAction = { GuitarActionTask(3, argument, activity)() }
            )
        }

        15 -> onClick(argument as View)

        17 -> {
            argument as GuitarLesson
            val fragment = target as LessonListFragment
            fragment.hideKeyboard()
            // The keyboard is hidden in every case, but the ad and the follow-up task run only
            // while the fragment is still added.
            if (fragment.isAdded) {
                InterAds.showInter(
                    "inter_screen_choose_song_play_lesson",
                    nextAction = { GuitarActionTask(4, fragment, argument)() }
                )
            }
            // An explicit Unit keeps the branch's result the same whether or not the if body ran.
            Unit
        }

        19 -> {
            argument as SongItem
            val fragment = target as LessonFragment
            fragment.hideKeyboard()
            // Unlike kind 17, this branch does not check isAdded before showing the ad.
            InterAds.showInter(
                "inter_screen_choose_song_play_recording",
                nextAction = { GuitarActionTask(5, argument, fragment)() }
            )
        }

        21 -> onClick(argument as View)

        // A collection that contains itself prints as "(this Collection)" instead of calling its
        // own toString again, which would recurse without end.
        23 -> if (argument === (target as AbstractCollection<*>)) "(this Collection)" else argument.toString()

        24 -> {
            (target as ArrayList<String>).add(argument as String)
            Unit
        }

        25 -> {
            argument as KTypeProjection
            // A null variance marks a star projection, which renders as "*" with no type.
            val projectionName = when (val variance = argument.variance) {
                null -> "*"
                else -> {
                    val type = argument.type
                    // The a(true) rendering is used when the type is a K9.D_2; any other type
                    // falls back to its toString.
                    val rendered = (type as? K9.D_2)?.a(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> rendered
                        KVariance.IN -> "in $rendered"
                        KVariance.OUT -> "out $rendered"
                    }
                }
            }
            // For an OUT projection whose type renders as T, the result is "out T"; for INVARIANT
            // it is just "T".
            projectionName
        }

        26 -> (target as () -> Any?).invoke()

        // The range is inclusive at both ends: for the text "guitar" and the range 2..4 the result
        // is "ita".
        28 -> (target as CharSequence).substring(argument as IntRange)

        else -> invoke(argument as Throwable?)
    }

    /**
     * Handles completion callbacks: kinds 5 and 9 have their own bodies, and every other kind
     * resumes the captured continuation with Unit, whatever throwable arrives.
     */
    fun invoke(throwable: Throwable?) { when (kind) {
        5 -> {
            // The throwable is passed on, wrapped in s0.l_2, only when one arrived; a normal
            // completion skips this step.
            if (throwable != null) {
                (target as s0.L_2).g.j(s0.l_2(throwable))
            }
            // The path is removed whether or not a throwable arrived. The removal holds the lock
            // on the shared s0.L_2.k object.
            synchronized(s0.L_2.k) {
                s0.L_2.j.remove((target as s0.L_2).c().absolutePath)
            }
        }

        9 -> {
            val deferred = target as p1.n_2
            if (throwable == null) {
                // On normal completion, b must already be done, or require throws
                // IllegalArgumentException.
                require(deferred.b.isDone) { "Failed requirement." }
            } else if (throwable is CancellationException) {
                // Cancellation cancels b and allows it to interrupt.
                deferred.b.cancel(true)
            } else {
                // Any other failure is stored in b as its cause, or as the throwable itself when
                // it has no cause.
                deferred.b.setException(throwable.cause ?: throwable)
            }
        }

        else -> (target as CancellableContinuation<Unit>).resume(Unit)
    }
    }

    /**
     * Kind 11 builds and shows the tempo dialog, kind 15 shows a wait-for-ad toast, and every
     * other kind, including the close button's kind 21, logs a back event and dismisses the
     * captured Dialog.
     */
    fun onClick(view: View) { when (kind) {
        11 -> {
            Tracking.logEvent("button_click", ScreenEventParams.guitarSetting)
            val activity = target as GuitarActivity
            val initialTempoEnabled = activity.isMetronomeOn
            val initialTempo = activity.bpm
            val dialogBuilder = DialogBuilder(activity)
            val dialog = Dialog(dialogBuilder.context as Activity)
            dialogBuilder.dialog = dialog
            // Ref holders let the seek bar, lever and start button listeners read and update the
            // same tempo and enabled state; the step buttons move only the seek bar.
            val isTempoEnable = Ref.BooleanRef().apply { element = initialTempoEnabled }
            val tempo = Ref.IntRef().apply { element = initialTempo }
            dialogBuilder.tempoListener = activity
            dialog.setContentView(R.layout.dialog_tempo)
            dialog.setCancelable(true)
            dialog.window?.let { window ->
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(null)
            }
            val closeDialog = dialog.findViewById<View>(R.id.btn_close)
            val setTempo = dialog.findViewById<View>(R.id.btn_set_tempo)
            val btnStart = dialog.findViewById<ImageView>(R.id.btnstart)
            val tvLeverSpeed = dialog.findViewById<TextView>(R.id.tv_lever_speed)
            val tvProgress = dialog.findViewById<TextView>(R.id.tvProgress)
            val dialogSeekBar = dialog.findViewById<SeekBar>(R.id.dialog_seek)
            val tempoDown = dialog.findViewById<View>(R.id.tempo_down)
            val tempoUp = dialog.findViewById<View>(R.id.tempo_up)
            // Tinting is applied only on API 26 and above; older devices keep the default seek bar
            // look.
            if (Build.VERSION.SDK_INT >= 26) {
                SeekBarCompat.tint(dialogSeekBar)
            }
            // Progress is set after max, so an initial bpm of up to 240 is kept. A larger value is
            // clamped to 240 by the SeekBar.
            dialogSeekBar.max = 240
            dialogSeekBar.progress = tempo.element
            // Both holders start at 0 and are filled by the layout listener once the seek bar has
            // been measured. Both the seek and step listeners read them to place the label.
            val seekBarWidth = Ref.IntRef()
            val tempoOffset = Ref.IntRef()
            tvProgress.text = tempo.element.toString()
            dialogSeekBar.viewTreeObserver.addOnGlobalLayoutListener(
                ThumbPositionLayoutListener(dialogSeekBar, seekBarWidth, tvProgress, tempoOffset)
            )
            val tempoSeekBarChangeListener = TempoSeekBarListener(
                tempo,
                seekBarWidth,
                tvProgress,
                tempoOffset,
                dialogSeekBar,
                dialogBuilder,
                isTempoEnable
            )
            dialogSeekBar.setOnSeekBarChangeListener(tempoSeekBarChangeListener)
            // The start button shows stop while the metronome is already on and play while it is
            // off.
            if (initialTempoEnabled) {
                btnStart.setImageResource(R.drawable.ic_stop)
            } else {
                btnStart.setImageResource(R.drawable.ic_play)
            }
            // A stored value that matches none of the five keys leaves the label text unchanged.
            when (
                ThemePreferences.getInstance(dialogBuilder.context as Activity).preferences
                    .getString("PREF_LEVER_SPEED_METRONOME", "LEVER_1_X")
                    .toString()
            ) {
                "LEVER_1_X" -> tvLeverSpeed.text = dialogBuilder.context.getString(R.string.lever_speed_1_x)
                "LEVER_1_5_X" -> tvLeverSpeed.text = dialogBuilder.context.getString(R.string.lever_speed_1_5x)
                "LEVER_2_X" -> tvLeverSpeed.text = dialogBuilder.context.getString(R.string.lever_speed_2_X)
                "LEVER_2_5_X" -> tvLeverSpeed.text = dialogBuilder.context.getString(R.string.lever_speed_2_5x)
                "LEVER_3_X" -> tvLeverSpeed.text = dialogBuilder.context.getString(R.string.lever_speed_3_X)
            }
            // Both step buttons share one listener class, told apart by its last argument: 0 for
            // tempo_down and 1 for tempo_up.
            tempoDown.setOnClickListener(
                TempoStepListener(
                    dialogSeekBar,
                    tvProgress,
                    tempoOffset,
                    dialogBuilder,
                    isTempoEnable,
                    0
                )
            )
            tempoUp.setOnClickListener(
                TempoStepListener(
                    dialogSeekBar,
                    tvProgress,
                    tempoOffset,
                    dialogBuilder,
                    isTempoEnable,
                    1
                )
            )
            // The close button reuses this class with kind 21, which reaches onClick's else branch
            // and dismisses the dialog.
            setOnClick(closeDialog, ActionLambda(dialog, 21))
            setOnClick(
                setTempo,
                LeverDialogListener(
                    dialogBuilder,
                    dialog,
                    setTempo,
                    tvLeverSpeed,
                    isTempoEnable,
                    tempo
                )
            )
            setOnClick(
                btnStart,
                MetronomeSwitchListener(isTempoEnable, btnStart, dialogBuilder, tempo, 1)
            )
            // The dialog is shown only while the activity is not finishing, because showing a
            // window for a finishing activity can fail.
            if (!(dialogBuilder.context as Activity).isFinishing) {
                dialog.show()
            }
        }

        // Shows a short toast using the adapter's context.
        15 -> Toast.makeText(
            (target as MultiTypeAdapter).context,
            target.context.getString(R.string.str_wait_for_load_ad),
            Toast.LENGTH_SHORT
        ).show()

        else -> {
            Tracking.logEvent("button_click", AnalyticsEvent.SETTINGS_BACK)
            (target as Dialog).dismiss()
        }
    }
    }

    /**
     * Adds event parameters to the builder according to kind; every kind not listed is handled as
     * ad-event tracking.
     */
    fun logParams(bundle: ParametersBuilder) { when (kind) {
        12 -> {
            val timer = target as Ref.LongRef
            bundle.param("timer", timer.element)
            // rec_save is logged with its own name as a fixed value.
            bundle.param("rec_save", "rec_save")
        }

        13 -> {
            val style = (target as GuitarStyle).name
            bundle.param("style_name", style)
            bundle.param("apply", "success")
        }

        16 -> {
            val lesson = target as GuitarLesson
            bundle.param("tab", "Lesson")
            bundle.param("song_name", lesson.nameLesson)
        }

        18 -> {
            val song = target as SongItem
            bundle.param("tab", "Record")
            bundle.param("song_name", song.name.toString())
            bundle.param("end_screen", "GUITAR")
        }

        20 -> {
            val song = target as SongModel
            bundle.param("tab", "Song")
            bundle.param("song_name", song.title)
            bundle.param("end_screen", "GUITAR")
        }

        else -> {
            val eventTracker = target as EventTracker
            eventTracker.adFormat?.let { bundle.param("ad_format", it) }
            eventTracker.adUnitCode?.let { bundle.param("ad_unit_code", it) }
            eventTracker.position?.let { bundle.param("ad_position", it) }
            eventTracker.status?.let { bundle.param("status", it) }
            eventTracker.adNetwork?.let { bundle.param("ad_network", it) }
            // The micros string is divided by 1,000,000 using integer division: "2500000" gives 2,
            // and a string that is not a number gives 0.
            eventTracker.revenueMicros?.let { revenueMicros ->
                bundle.param("value", revenueMicros.toLongOrNull()?.div(1_000_000L) ?: 0L)
            }
        }
    }
    }
}
