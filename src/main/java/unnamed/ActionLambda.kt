/*
 * Dispatches one single-argument callback to one of many fixed behaviours, chosen by the integer
 * kind given at construction. The receiver and payload captured at construction are cast to the
 * types that kind expects, and so is the argument passed to invoke. The behaviours fall into a few
 * groups: list-item click handlers that forward to adapter listeners or start activities, database
 * writes that run on a SQLiteConnection for WorkManager's DAOs, coroutine and channel cleanup,
 * count badges, and a player options menu that builds and shows dialogs. No state is kept beyond
 * the three constructor values, so the only rule callers must keep is that kind, receiver and
 * payload belong together.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.Tracks
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBindings
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.adapters.MultiUserAdapter
import com.selvotix.ninexplayer.adapters.OnlyCategoryFragmentAdapter
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.databinding.ButtonLayoutBinding
import com.selvotix.ninexplayer.databinding.ConfirmationDialogBinding
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding
import com.selvotix.ninexplayer.databinding.JumpTimeDialogBinding
import com.selvotix.ninexplayer.databinding.SpeedDialogBinding
import com.selvotix.ninexplayer.fragments.HomeSecondFragment
import com.selvotix.ninexplayer.ndplayer.activities.DetailActivity
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.adapters.FoldersAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.players.adapters.PlayerOptionAdapter
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.JumpTimeAction
import com.selvotix.ninexplayer.players.exo.PlayerSpeedAction
import com.selvotix.ninexplayer.players.exo.SleepTimerDialogAction
import com.selvotix.ninexplayer.players.exo.SleepTimerDialogAction2
import com.selvotix.ninexplayer.players.exo.SubtitleSelectionListener
import com.selvotix.ninexplayer.players.helpers.PlayerDialogManager
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.selvotix.ninexplayer.utils.OnFocusChangeZoom
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animateImageView
import com.xp.common.models.StaticItemModel
import com.xp.common.models.files.FileModel
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.tmdb.TMDBCastModel
import com.xp.database.SharedPreferencesHandler
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [receiver] and [payload] are the values captured for that behaviour.
 */
class ActionLambda(
    private val receiver: Any?,
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch first casts receiver, payload and value to the types for its kind, so a kind
     * paired with the wrong objects fails with a ClassCastException before doing anything. Kind 3
     * returns the result of its call and kind 19 returns a value from the database; every other
     * branch returns Unit. Any kind outside 0 to 19 falls to the final branch.
     */
    override fun invoke(value: Any?): Any? {
        // Shown by the count branches (kinds 10 and 13) when the count is zero or negative.
        val zeroText = "0"
        when (kind) {
            0 -> {
                // Kind 0: a cast-member row was clicked; the clicked view is not used, and the
                // captured model goes to the adapter's click listener.
                val adapter = receiver as CastAdapter
                val model = payload as TMDBCastModel
                val view = value as View
                val defaultViewType = CastAdapter.ViewHolder.defaultViewType
                adapter.clickListener.onCastClick(model)
                return Unit
            }
            1 -> {
                // Kind 1: the Dependency row captured at construction is handed, together with the
                // connection supplied at call time, to the DAO's member call.
                val impl = receiver as DependencyDao_Impl
                val dependency = payload as Dependency
                val connection = value as SQLiteConnection
                impl.b.c(connection, dependency)
                return Unit
            }
            2 -> {
                // Kind 2: a file row was clicked. The file's id is saved as the last played one
                // under a key that depends on the adapter type, then the player activity is
                // started for that file.
                val adapter = receiver as DetailAdapter
                val model = payload as FileModel
                val view = value as View
                val defaultValue = DetailAdapter.ViewHolder.defaultValue
                val type = adapter.type
                val context = adapter.context
                // Only the exact string "type_audio" counts as audio; any other type, including an
                // empty one, writes the video key instead.
                if (type == "type_audio") {
                    val id = model.id
                    // If the shared editor is null, nothing is stored and nothing is applied, but
                    // the player is still started below. apply() writes the change asynchronously,
                    // as SharedPreferences defines.
                    val editor = SharedPreferenceHepler.editor
                    if (editor != null) {
                        editor.putString("lastplayaudioid", id)
                    }
                    val editor1 = SharedPreferenceHepler.editor
                    if (editor1 != null) {
                        editor1.apply()
                    }
                } else {
                    val id = model.id
                    val editor = SharedPreferenceHepler.editor
                    if (editor != null) {
                        editor.putString("lastplayvideoid", id)
                    }
                    val editor1 = SharedPreferenceHepler.editor
                    if (editor1 != null) {
                        editor1.apply()
                    }
                }
                // The player gets both the whole model and its id as separate extras.
                val intent = Intent(context, FileExoIJKPlayerActivity::class.java)
                intent.putExtra("model", model)
                intent.putExtra("id", model.id)
                context.startActivity(intent)
                return Unit
            }
            3 -> {
                // Kind 3: the cache, its editor and the IOException go straight to the named call,
                // and whatever that call returns is returned unchanged.
                return DiskLruCache.Editor.a(receiver as DiskLruCache, payload as DiskLruCache.Editor, value as IOException)
            }
            4 -> {
                // Kind 4: an episode was clicked; unlike the cast and user branches, this one
                // forwards the clicked view along with the model.
                val adapter = receiver as EpisodeAdapter
                val model = payload as EpisodeSeasonModel
                val view = value as View
                val defaultValue = EpisodeAdapter.ViewHolder.DEFAULT_VALUE
                adapter.itemClickListener.onEpisodeClick(view, model)
                return Unit
            }
            5 -> {
                // Kind 5: a folder was clicked; the detail screen is opened with the folder model
                // as its "model" extra.
                val adapter = receiver as FoldersAdapter
                val model = payload as FolderModel
                val view = value as View
                val defaultValue = FoldersAdapter.ViewHolder.defaultValue
                val context = adapter.context
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("model", model)
                context.startActivity(intent)
                return Unit
            }
            6 -> {
                // Kind 6: called with a Throwable, which it ignores. It removes the captured
                // Runnable from the handler's queue, so a post that has not run yet never runs.
                val context = receiver as HandlerContext
                val runnable = payload as Runnable
                val e = value as Throwable
                context.handler.removeCallbacks(runnable)
                return Unit
            }
            7 -> {
                // Kind 7: the favourite toggle of the home screen. The argument says whether the
                // selected stream is a favourite at the time of the tap.
                val fragment = receiver as HomeSecondFragment
                val binding = payload as FragmentHomeSecondBinding
                val booleanValue = value as Boolean
                val defaultType = "movie"
                // true means it was a favourite, so it is removed; false means it is added. Both
                // paths refresh the adapters for the stream's type.
                if (booleanValue) {
                    val model = fragment.streamCatViewModel.selectedStream
                    fragment.streamCatViewModel.removeFavourite(model)
                    val streamType = model.streamType
                    // A stream with a null type refreshes the "movie" adapters; for example a null
                    // streamType gives refreshAdapters("movie").
                    fragment.refreshAdapters(streamType ?: defaultType)
                } else {
                    val model = fragment.streamCatViewModel.selectedStream
                    fragment.streamCatViewModel.addFavourite(model)
                    val streamType = model.streamType
                    fragment.refreshAdapters(streamType ?: defaultType)
                }
                // The icon is animated toward the new state, the opposite of the argument: a
                // removal (true) animates with false.
                animateImageView(binding.favouriteIcon, !booleanValue)
                return Unit
            }
            8 -> {
                // Kind 8: a user entry was clicked; only the model goes to the adapter callback.
                val adapter = receiver as MultiUserAdapter
                val model = payload as MultiUserDBModel
                val view = value as View
                val defaultValue = MultiUserAdapter.ViewHolder.DEFAULT_VALUE
                adapter.callback.onUserClick(model)
                return Unit
            }
            9 -> {
                // Kind 9: the captured job's call runs first, then the new constraints state goes
                // to the producer's channel call, in that order, on each invocation.
                val job = receiver as Job
                val channel: SendChannel<ConstraintsState> = payload as ProducerScope<ConstraintsState>
                val state = value as ConstraintsState
                (job as JobSupport).b(null)
                channel.g(state)
                return Unit
            }
            10 -> {
                // Kind 10: stores a fresh category count on the model and shows it on the row of
                // the category-only list.
                val model = receiver as CategoryModel
                val holder = payload as OnlyCategoryFragmentAdapter.ViewHolder
                val intValue = value as Int
                model.count = intValue
                // Negative values are not shown: 7 shows "7", while 0 or -3 show "0". The model
                // still keeps the raw value, such as -3.
                holder.binding.countText.text = if (intValue > 0) intValue.toString() else zeroText
                return Unit
            }
            11 -> {
                // Kind 11: an entry of the player options menu was chosen. The ordinal of the
                // item's id picks the action, and every action works on the player activity
                // reached through the adapter's callback.
                val adapter = receiver as PlayerOptionAdapter
                val model = payload as StaticItemModel
                val view = value as View
                val defaultFlag = PlayerOptionAdapter.ViewHolder.defaultFlag
                val callback = adapter.callback
                val itemId = model.itemId
                val activity = callback.activity
                // Ordinal 0 opens the audio-track chooser; 2 the subtitles; 3 speed; 4 the sleep
                // timer; 5 the controls lock; 6 shows the controls; 7 picture-in-picture; 8
                // rotation; 9 jump to a time. Ordinal 1, or any ordinal above 9, does nothing
                // except dismiss the menu.
                val ordinal = itemId.ordinal
                run {
                    if (ordinal != 0) {
                        when (ordinal) {
                            // Subtitles: only runs when the helper has a player. If there is none,
                            // the menu is just dismissed, without a dialog or a toast.
                            2 -> {
                                val helper = activity.binding.exoPlayerHelper
                                val player = helper.player
                                if (player != null) {
                                    // Playback is started before the track list is read.
                                    helper.play()
                                    // Both lists grow together, one entry per format, so a label
                                    // and its language code share the same index.
                                    val languageCodes = ArrayList<String>()
                                    val trackLabels = ArrayList<String>()
                                    val iterator = player.currentTracks.groups.listIterator(0)
                                    while (iterator.hasNext()) {
                                        val next = iterator.next()
                                        val group = next as Tracks.Group
                                        // Only groups of type 3 (C.TRACK_TYPE_TEXT in media3) are
                                        // listed.
                                        if (group.type == 3) {
                                            val mediaTrackGroup = group.mediaTrackGroup
                                            val length = mediaTrackGroup.length
                                            for (index in 0 until length) {
                                                languageCodes.add("${mediaTrackGroup.getFormat(index).language}")
                                                val number = trackLabels.size + 1
                                                val language = "${mediaTrackGroup.getFormat(index).language}"
                                                // Labels are numbered from 1 across all text groups,
                                                // for example language "en" with label "SDH" gives
                                                // "1. English (SDH)" on an English-language device.
                                                // A null language or label appears as the text
                                                // "null".
                                                trackLabels.add("$number. ${Locale(language).displayLanguage} (${mediaTrackGroup.getFormat(index).label})")
                                            }
                                        }
                                    }
                                    // With no text tracks the toast below is shown. The dialog is
                                    // only built when the helper has a dialog manager; without one
                                    // nothing is shown.
                                    if (!trackLabels.isEmpty()) {
                                        val sequences = trackLabels.toTypedArray<CharSequence>()
                                        if (helper.dialogManager != null) {
                                            val playerActivity = helper.activity
                                            // The listener receives the language codes, so it can
                                            // map a chosen position back to a code.
                                            val subtitleListener = SubtitleSelectionListener(helper, languageCodes)
                                            val dialog = PlayerDialogManager.createDialogForLayout(playerActivity, 2131624333)
                                            val window = dialog.window
                                            if (window != null) {
                                                window.setDimAmount(0.1f)
                                            }
                                            val emptyView = dialog.findViewById<TextView>(2131429053)
                                            val radioGroup = dialog.findViewById<RadioGroup>(2131428850)
                                            // When there are labels, the empty-state view gets
                                            // visibility 8 and the radio group gets 0. With no
                                            // labels only the empty-state view is set, to 0.
                                            if (sequences.isNotEmpty()) {
                                                if (emptyView != null) {
                                                    emptyView.visibility = 8
                                                }
                                                if (radioGroup != null) {
                                                    radioGroup.visibility = 0
                                                }
                                                var index = 0
                                                for (sequence in sequences) {
                                                    val nextIndex = index + 1
                                                    val label = sequence.toString()
                                                    val button = RadioButton(playerActivity)
                                                    button.setTextColor(ContextCompat.getColor(playerActivity, 2131099801))
                                                    button.setButtonDrawable(ContextCompat.getDrawable(playerActivity, 2131231862))
                                                    button.setPadding(10, 10, 0, 20)
                                                    button.setTextSize(if (!SharedPreferencesHandler.isAppRunningInTV) 12.0f else 16.0f)
                                                    button.text = label
                                                    // Each button's id is its position, which matches
                                                    // its index in languageCodes.
                                                    button.id = index
                                                    button.setTextColor(ContextCompat.getColor(playerActivity, 2131099801))
                                                    val radioParams: ViewGroup.MarginLayoutParams = RadioGroup.LayoutParams(-2, -2)
                                                    radioParams.setMargins(20, 0, 0, 0)
                                                    button.layoutParams = radioParams
                                                    button.setOnFocusChangeListener(OnFocusChangeZoom(button, 1.09f, playerActivity))
                                                    button.text = sequence
                                                    button.id = index
                                                    val linearParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
                                                    linearParams.setMargins(20, 0, 0, 0)
                                                    button.layoutParams = linearParams
                                                    button.setTextColor(ContextCompat.getColor(playerActivity, 2131099801))
                                                    button.setButtonDrawable(ContextCompat.getDrawable(playerActivity, 2131231862))
                                                    button.setPadding(50, 10, 20, 20)
                                                    button.setTextSize(20.0f)
                                                    button.setOnFocusChangeListener(OnFocusChangeZoom(button, 1.09f, null))
                                                    if (radioGroup != null) {
                                                        radioGroup.addView(button)
                                                    }
                                                    index = nextIndex
                                                }
                                                if (radioGroup != null) {
                                                    // The listener is added only after all the buttons
                                                    // exist, so adding them does not trigger it.
                                                    radioGroup.setOnCheckedChangeListener(SelectionChangeListener(subtitleListener, 0))
                                                }
                                            } else if (emptyView != null) {
                                                emptyView.visibility = 0
                                            }
                                            val colorWindow = dialog.window
                                            if (colorWindow != null) {
                                                ObfuscatedHelpers.setWindowColor(0, colorWindow)
                                            }
                                            dialog.show()
                                        }
                                        return@run
                                    }
                                    // Reached only when the player exists but has no text tracks.
                                    ToastHelper.showResToast(2132018100)
                                }
                            }
                            // Speed: a dialog with a value stepper, a "keep speed" checkbox and
                            // two buttons, which starts from the activity's current speed and its
                            // keep-speed flag.
                            3 -> {
                                activity.dialogManager
                                val keepSpeed = activity.keepSpeed
                                val speed = activity.viewModel.playbackSpeed
                                val speedAction = PlayerSpeedAction(activity)
                                if (activity == null) return@run
                                // The speed and the flag are held in Ref boxes. Every listener
                                // created below gets the same box objects, so a change made by one
                                // listener is seen by the others, rather than each holding a copy
                                // taken when it was created.
                                val speedRef = Ref.FloatRef()
                                speedRef.s = speed
                                val keepSpeedRef = Ref.BooleanRef()
                                keepSpeedRef.s = keepSpeed
                                val binding = SpeedDialogBinding.inflate(LayoutInflater.from(activity))
                                val checkBox = binding.speed1Checkbox
                                val root = binding.rootView
                                val dialog = PlayerDialogManager.wrapViewInDialog(activity, root)
                                val buttons = binding.buttonLayout
                                val secondButton = buttons.secondButton
                                val firstButton = buttons.firstButton
                                secondButton.text = activity.getString(2132018125)
                                firstButton.text = activity.getString(2132017339)
                                firstButton.setOnClickListener(DialogDismissListener(dialog, 1))
                                secondButton.setOnClickListener(MultiActionClickListener(speedAction, keepSpeedRef, speedRef, dialog, 2))
                                PlayerDialogManager.setButtonFocusListener(activity, secondButton)
                                PlayerDialogManager.setButtonFocusListener(activity, firstButton)
                                // At most two decimals and no trailing zeros: 0.75 shows "0.75 X"
                                // and 2.0 shows "2 X".
                                val speedText = TextUtil.concat(DecimalFormat("#.##").format(speedRef.s), " X")
                                binding.speedValueTextview.text = speedText
                                // The same listener type serves both steppers; its last argument
                                // (1 for decrease, 0 for increase) tells them apart, and both work
                                // on the shared speed box and the binding.
                                binding.decreaseSpeedButton.setOnClickListener(SpeedStepperClickListener(speedRef, binding, 1))
                                binding.increaseSpeedButton.setOnClickListener(SpeedStepperClickListener(speedRef, binding, 0))
                                checkBox.isChecked = keepSpeedRef.s
                                // The checkbox works on the keep-speed box only; it does not touch
                                // the speed.
                                checkBox.setOnClickListener(TaggedClickListener(keepSpeedRef, 13))
                                val window = dialog.window
                                if (window != null) {
                                    window.setLayout(-1, -1)
                                }
                                val colorWindow = dialog.window
                                if (colorWindow != null) {
                                    ObfuscatedHelpers.setWindowColor(0, colorWindow)
                                }
                                dialog.show()
                            }
                            4 -> {
                                // Sleep timer: if a timer already exists, a confirmation dialog is
                                // shown instead of the minutes picker further below.
                                if (activity.sleepTimer != null) {
                                    activity.dialogManager
                                    val string = activity.getString(2132018385)
                                    val sleepAction = SleepTimerDialogAction(activity)
                                    if (activity == null) return@run
                                    // If inflating or building the confirmation dialog throws, the
                                    // stack trace is printed and no dialog appears; the menu is
                                    // still dismissed afterwards.
                                    try {
                                        val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(activity))
                                        val root = binding.rootLayout
                                        val dialog = PlayerDialogManager.wrapViewInDialog(activity, root)
                                        // A touch outside does not close it, so the user has to
                                        // press one of the two buttons.
                                        dialog.setCanceledOnTouchOutside(false)
                                        // The title keeps its layout text unless the string is
                                        // non-empty.
                                        if (string != null && string.isNotEmpty()) {
                                            binding.titleText.text = string
                                        }
                                        val buttons = binding.buttonLayout
                                        val secondButton = buttons.secondButton
                                        val firstButton = buttons.firstButton
                                        // Both buttons share one listener type and the same action
                                        // and dialog; the last argument (3 or 4) is the only
                                        // difference between them.
                                        secondButton.setOnClickListener(DialogClickListener3(sleepAction, dialog, 3))
                                        firstButton.setOnClickListener(DialogClickListener3(sleepAction, dialog, 4))
                                        PlayerDialogManager.setButtonFocusListener(activity, secondButton)
                                        PlayerDialogManager.setButtonFocusListener(activity, firstButton)
                                        val window = dialog.window
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(0))
                                        }
                                        dialog.show()
                                        return@run
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        return@run
                                    }
                                }
                                activity.dialogManager
                                val timerAction = SleepTimerDialogAction2(activity)
                                if (activity == null) return@run
                                // The minutes picker reuses the speed dialog's layout, so its
                                // "speed" views show minutes instead.
                                val binding = SpeedDialogBinding.inflate(LayoutInflater.from(activity))
                                val root = binding.rootView
                                val dialog = PlayerDialogManager.wrapViewInDialog(activity, root)
                                dialog.setCanceledOnTouchOutside(false)
                                val minutesRef = Ref.IntRef()
                                // The picker starts at 15 minutes and shows "15 Min". The steppers
                                // and the confirm button all share this box.
                                minutesRef.s = 15
                                // The keep-speed checkbox does not apply to a timer, so it is
                                // given visibility 8.
                                binding.speed1Checkbox.visibility = 8
                                val buttons = binding.buttonLayout
                                val secondButton = buttons.secondButton
                                val firstButton = buttons.firstButton
                                secondButton.text = activity.getString(2132018125)
                                firstButton.text = activity.getString(2132017339)
                                firstButton.setOnClickListener(DialogDismissListener2(dialog, 26))
                                val minutesText = "${minutesRef.s} Min"
                                binding.speedValueTextview.text = minutesText
                                secondButton.setOnClickListener(ActionClickListener(timerAction, minutesRef, dialog, 9))
                                PlayerDialogManager.setButtonFocusListener(activity, secondButton)
                                PlayerDialogManager.setButtonFocusListener(activity, firstButton)
                                // Here the stepper arguments are reversed compared to the speed
                                // dialog: 0 goes on decrease and 1 on increase, read by a
                                // different listener class.
                                binding.decreaseSpeedButton.setOnClickListener(CounterStepperClickListener(minutesRef, binding, 0))
                                binding.increaseSpeedButton.setOnClickListener(CounterStepperClickListener(minutesRef, binding, 1))
                                val window = dialog.window
                                if (window != null) {
                                    window.setLayout(-1, -1)
                                }
                                val colorWindow = dialog.window
                                if (colorWindow != null) {
                                    ObfuscatedHelpers.setWindowColor(0, colorWindow)
                                }
                                dialog.show()
                            }
                            5 -> {
                                // Lock: the player helper toggles the controls lock.
                                activity.binding.exoPlayerHelper.toggleControlsLock()
                            }
                            6 -> {
                                activity.showControls()
                            }
                            7 -> {
                                // Picture-in-picture: the flag starts at 1 and is cleared when the
                                // system reports that the mode is not allowed.
                                var pipAllowed = 1
                                val systemService = activity.getSystemService("appops")
                                val manager = systemService as AppOpsManager
                                val sdkInt = Build.VERSION.SDK_INT
                                // Below API 26 the flag is always cleared. From API 29 the helper
                                // is asked, and on 26 to 28 checkOpNoThrow is used. Any result
                                // other than 0 (AppOpsManager.MODE_ALLOWED) counts as not allowed.
                                if (sdkInt < 26 || (if (sdkInt >= 29) MediaFormatHelper.checkPictureInPictureOp(manager, android.os.Process.myUid(), activity.packageName) != 0
                                        else manager.checkOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), activity.packageName) != 0)) {
                                    pipAllowed = 0
                                }
                                // From API 26, an allowed mode hides the controls and refreshes
                                // the PiP actions from the current playing state. A missing player
                                // skips the refresh.
                                if (sdkInt >= 26) {
                                    if (pipAllowed != 0) {
                                        activity.hideControls()
                                        val player = activity.binding.exoPlayerHelper.getPlayer()
                                        if (player != null) {
                                            activity.updatePipActions(player.isPlaying, false)
                                        }
                                        return@run
                                    }
                                    // When PiP is not allowed, the system PiP settings page for
                                    // this package is opened instead.
                                    val uri = Uri.parse("package:" + activity.packageName)
                                    activity.startActivity(Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", uri))
                                    return@run
                                }
                                // Only reached below API 26: a toast is shown and the player is
                                // started again.
                                ToastHelper.showToast("Feature Not Supported!!")
                                activity.startPlayer()
                            }
                            8 -> {
                                // Each tap switches the requested orientation: in a configuration
                                // whose orientation is 1, 6 is requested, otherwise 7.
                                activity.requestedOrientation = if (activity.resources.configuration.orientation == 1) 6 else 7
                            }
                            9 -> {
                                // Jump to time: playback is paused before the dialog is built, and
                                // it stays paused whatever the user picks.
                                activity.pausePlayer()
                                activity.dialogManager
                                val jumpAction = JumpTimeAction(activity)
                                if (activity == null) return@run
                                val rootView = LayoutInflater.from(activity).inflate(2131624141, null, false)
                                // The layout is inflated and checked by hand. missingId keeps the
                                // id of the first required child not found, so the error message
                                // can name it.
                                var missingId = 2131428028
                                val buttonView = ViewBindings.findChildViewById<View>(rootView, 2131428028)
                                if (buttonView != null) {
                                    val buttons = ButtonLayoutBinding.bind(buttonView)
                                    val firstButton = buttons.firstButton
                                    val secondButton = buttons.secondButton
                                    val editText = ViewBindings.findChildViewById<EditText>(rootView, 2131428168)
                                    if (editText != null) {
                                        // Only when both the button container and the edit text
                                        // exist is the binding built around the root, which must
                                        // be a ConstraintLayout.
                                        val layout = rootView as ConstraintLayout
                                        val jumpBinding = JumpTimeDialogBinding(layout, buttons, editText)
                                        val dialog = PlayerDialogManager.wrapViewInDialog(activity, layout)
                                        dialog.setCanceledOnTouchOutside(false)
                                        secondButton.text = activity.getString(2132018125)
                                        firstButton.text = activity.getString(2132017339)
                                        firstButton.setOnClickListener(DialogDismissListener2(dialog, 27))
                                        // The confirm listener gets the binding, so it can read
                                        // the typed time, together with the action and the dialog.
                                        secondButton.setOnClickListener(ActionClickListener(jumpBinding, jumpAction, dialog, 8))
                                        PlayerDialogManager.setButtonFocusListener(activity, secondButton)
                                        PlayerDialogManager.setButtonFocusListener(activity, firstButton)
                                        val window = dialog.window
                                        if (window != null) {
                                            window.setLayout(-1, -1)
                                        }
                                        val colorWindow = dialog.window
                                        if (colorWindow != null) {
                                            ObfuscatedHelpers.setWindowColor(0, colorWindow)
                                        }
                                        dialog.show()
                                        return@run
                                    }
                                    // The button container was found but the edit text was not, so
                                    // the message names the edit text's id instead.
                                    missingId = 2131428168
                                }
                                // Reached when a required child is missing. The message is built
                                // from the resource name of missingId.
                                MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                            }
                        }
                    } else {
                        // Track list shown as a single-choice alert dialog
                        val helper = activity.binding.exoPlayerHelper
                        // Audio tracks: as with subtitles, nothing happens without a player except
                        // dismissing the menu.
                        val player = helper.player
                        if (player != null) {
                            helper.play()
                            val languageCodes = ArrayList<String>()
                            val trackLabels = ArrayList<String>()
                            val iterator = player.currentTracks.groups.listIterator(0)
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                val group = next as Tracks.Group
                                // Only groups of type 1 (C.TRACK_TYPE_AUDIO in media3) are listed.
                                // Numbering and label format are the same as for subtitles.
                                if (group.type == 1) {
                                    val mediaTrackGroup = group.mediaTrackGroup
                                    val length = mediaTrackGroup.length
                                    if (length > 0) {
                                        for (index in 0 until length) {
                                            languageCodes.add("${mediaTrackGroup.getFormat(index).language}")
                                            val number = trackLabels.size + 1
                                            val language = "${mediaTrackGroup.getFormat(index).language}"
                                            trackLabels.add("$number. ${Locale(language).displayLanguage} (${mediaTrackGroup.getFormat(index).label})")
                                        }
                                    }
                                }
                            }
                            if (!trackLabels.isEmpty()) {
                                // Only the first label is checked. For example "1. English
                                // (null)", produced by a format without a label, becomes "1.
                                // Default Track"; later labels that contain "null" stay as they
                                // are.
                                if (trackLabels[0].contains("null", false)) {
                                    trackLabels[0] = "1. Default Track"
                                }
                            }
                            val sequences = trackLabels.toTypedArray<CharSequence>()
                            val playerActivity = helper.activity
                            // The cancel listener, the two button listeners and the single-choice
                            // items are all attached to the builder before create(), so the dialog
                            // is built with them in place.
                            val builder = MaterialAlertDialogBuilder(playerActivity).g()
                            val cancelListener = PlayerCancelListener(helper)
                            builder.a.k = cancelListener
                            builder.f(ExternalPlayerDialogClickListener(helper, 2))
                            builder.e(DismissDialogListener())
                            // The choice listener receives both parallel lists, so a chosen
                            // position maps to a label and to a language code.
                            val choiceListener = DialogChoiceListener(helper, languageCodes, trackLabels, 0)
                            val params = builder.a
                            params.m = sequences
                            params.o = choiceListener
                            val dialog = builder.create()
                            dialog.show()
                            val window = dialog.window
                            if (window != null) {
                                // The window colour is set after show().
                                ObfuscatedHelpers.setWindowColor(-1728053248, window)
                            }
                        }
                    }
                }
                // Runs after every action that leaves the block normally, including ordinals that
                // do nothing, so the options menu closes whatever was chosen.
                callback.dialog.dismiss()
                return Unit
            }
            12 -> {
                // Kind 12: same pattern as kind 1, for a Preference row.
                val impl = receiver as PreferenceDao_Impl
                val preference = payload as Preference
                val connection = value as SQLiteConnection
                impl.b.c(connection, preference)
                return Unit
            }
            13 -> {
                // Kind 13: same as kind 10, but for a row of the small categories list; 0 or less
                // shows "0".
                val model = receiver as CategoryModel
                val holder = payload as SmallCategoriesAdapter.ViewHolder
                val intValue = value as Int
                model.count = intValue
                holder.binding.countText.text = if (intValue > 0) intValue.toString() else zeroText
                return Unit
            }
            14 -> {
                // Kind 14: same pattern as kind 1, for a SystemIdInfo row.
                val impl = receiver as SystemIdInfoDao_Impl
                val info = payload as SystemIdInfo
                val connection = value as SQLiteConnection
                impl.b.c(connection, info)
                return Unit
            }
            15 -> {
                // Kind 15: same pattern as kind 1, for a WorkName row.
                val impl = receiver as WorkNameDao_Impl
                val name = payload as WorkName
                val connection = value as SQLiteConnection
                impl.b.c(connection, name)
                return Unit
            }
            16 -> {
                // Kind 16: same pattern as kind 1, for a WorkProgress row.
                val impl = receiver as WorkProgressDao_Impl
                val progress = payload as WorkProgress
                val connection = value as SQLiteConnection
                impl.b.c(connection, progress)
                return Unit
            }
            17 -> {
                // Kind 17: writes the captured Data, in the form produced by the companion call,
                // as the output column of the workspec row whose id is the payload. Binding
                // positions 1 and 2 follow the order of the ? marks in the SQL.
                val data = receiver as Data
                val id = payload as String
                val connection = value as SQLiteConnection
                val statement = connection.P0("UPDATE workspec SET output=? WHERE id=?")
                // The statement is closed in finally, so it is released even when binding or
                // executing throws; the exception still propagates to the caller.
                try {
                    val emptyData = Data.b
                    statement.g(1, Data.Companion.c(data))
                    statement.x(2, id)
                    statement.K0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            18 -> {
                // Kind 18: same pattern as kind 1, for a WorkSpec row.
                val impl = receiver as WorkSpecDao_Impl
                val spec = payload as WorkSpec
                val connection = value as SQLiteConnection
                impl.b.c(connection, spec)
                return Unit
            }
            19 -> {
                // Kind 19: stores the converted WorkInfo.State in the state column of the workspec
                // row with the given id.
                val state = receiver as WorkInfo.State
                val id = payload as String
                val connection = value as SQLiteConnection
                val statement = connection.P0("UPDATE workspec SET state=? WHERE id=?")
                val changedRows = try {
                    statement.f(1, WorkTypeConverters.f(state))
                    statement.x(2, id)
                    statement.K0()
                    SQLiteConnectionUtil.a(connection)
                } finally {
                    statement.close()
                }
                // The value read from the connection after the update, before the statement is
                // closed, is returned instead of Unit.
                return changedRows
            }
            else -> {
                // Every kind not matched above, including negative numbers or numbers above 19,
                // ends here and expects a WorkTagDao_Impl and a WorkTag, so any other pairing
                // fails at the casts.
                val impl = receiver as WorkTagDao_Impl
                val tag = payload as WorkTag
                val connection = value as SQLiteConnection
                impl.b.c(connection, tag)
                return Unit
            }
        }
    }
}
