package com.ixsalin.iptv.android.fragments.netflix

import android.util.Log

import com.libsdk.networking.BackgroundTask
import com.ixsalin.iptv.android.activities.LiveTVActivity
import com.ixsalin.iptv.android.database.DatabaseHelper
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.EPGModelDescription
import com.ixsalin.iptv.android.models.LiveChannelModel
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel

import kotlin.jvm.internal.Lambda

import utils.TimeFormatter

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class NetflixChannelPreviewFragment {

    /**
     * Turns a count of passed minutes into the remaining-time label. remainingTime is in
     * milliseconds and is fixed at construction, so each call subtracts from that same start
     * value.
     */
    class CountdownUpdater(
        private val remainingTime: Long,
        private val fragment: NetflixChannelPreviewFragment
    ) : Lambda<Unit>(1), (Long) -> Unit {

        override fun invoke(minutesPassed: Long) {
            updateCountdown(minutesPassed)
        }

        fun updateCountdown(minutesPassed: Long) {
            val elapsedMillis = if (minutesPassed == 0L) {
                60 * 1000L  // First update - 1 minute
            } else {
                (minutesPassed + 1) * 60 * 1000L  // Elapsed minutes plus one, in milliseconds
            }

            // For example, remainingTime 600000 with minutesPassed 2 gives 600000 - 180000 =
            // 420000 (7 minutes). Nothing stops this from going below zero.
            val currentRemainingTime = remainingTime - elapsedMillis
            val timeText = "~ " + TimeFormatter.formatDuration(currentRemainingTime)
            fragment.animator.animateTexts(
                listOf(fragment.binding.timeViews).zip(
                    listOf(TimeFormatter.prepareText(timeText))
                )
            )
        }
    }

    /**
     * Adapts a lambda into a LiveData Observer. Two wrappers around the same lambda are equal and
     * hash alike, so either one matches the other when removing an observer.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override val functionDelegate: Function<*> get() = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    /**
     * Reads the channel's programme list from the database in doInBackground. onPostExecute then
     * shows the running programme and its time left.
     */
    class ChannelEpgLoader(private val model: BaseModel, private val fragment: NetflixChannelPreviewFragment) :
        BackgroundTask<Void?, Void?>() {
        var channelEpg: LiveChannelWithEpgModel? = null

        override fun onPostExecute(result: Void?) {

            super.onPostExecute(result)

            Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........1")
            // A null or empty list leaves the title, subtitle and time views unchanged.
            if (channelEpg != null && channelEpg!!.getEpgDes_list() != null && channelEpg!!.getEpgDes_list().size > 0) {
                Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........2")
                try {
                    // Order by start time; entries without a start time compare as equal
                    channelEpg!!.getEpgDes_list().sortWith { s: EPGModelDescription, a: EPGModelDescription ->
                        if (s.start_time != -1L && a.start_time != -1L) {
                            return@sortWith ((s.start_time -
                                    a.start_time).toInt())
                        }
                        0
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val size = channelEpg!!.getEpgDes_list().size
                var i = 0
                while (i < size) {
                    Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........3")
                    val model: EPGModelDescription =
                        channelEpg!!.getEpgDes_list()[i]
                    // The first programme that has not ended yet is the one currently running
                    if (model.end_time > System.currentTimeMillis()) {
                        Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........3.1")

                        Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........3.2")
                        val startTime: Long = model.start_time
                        val stopTime: Long = model.end_time
                        val progress: Long = System.currentTimeMillis() - startTime
                        // This is the time left until the programme ends, not the programme's
                        // length. An end 20 minutes from now gives 1200000.
                        val duration = stopTime -
                                System.currentTimeMillis()
                        fragment.updateTimeLabel(duration)
                        Log.e(
                            "NFChannelPreviewFrag", "live_classic_epg_progress: setProgress " +
                                    progress
                        )
                        fragment.animator.animateTexts(
                            listOf(fragment.binding.titleView, fragment.binding.subtitleView).zip(
                                listOf(model.programme_title ?: "", model.programme_desc ?: "")
                            )
                        )
                        // Only the first programme that has not ended is shown. The scan stops
                        // here.
                        return
                    }
                    i++
                }
                Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........4 not found")
            } else {
                Log.e("NFChannelPreviewFrag", "onPostExecute: epg ffff.........5 something")
            }
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            // Both branches run the same query with -1, -1. Only where the channel id comes from
            // differs.
            if (LiveTVActivity.isLiveTV(model)) {
                // No copy is made, so the passed-in model gets the new list.
                channelEpg = model as LiveChannelWithEpgModel
                val db: DatabaseHelper = DatabaseHelper.getInstance(fragment.hostActivity)
                channelEpg!!.setEpgDes_list(
                    db.getEpgDescriptions(
                        channelEpg!!.liveTVModel.epg_channel_id, -1, -1
                    )
                )
            } else {
                // Any model that is not live TV must be a LiveChannelModel, or this cast throws.
                val tvModel: LiveChannelModel = model as LiveChannelModel
                Log.e(
                    "NFChannelPreviewFrag",
                    "setLiveTVInfoBar: liveTVModel$tvModel"
                )

                channelEpg = LiveChannelWithEpgModel()
                val db: DatabaseHelper = DatabaseHelper.getInstance(fragment.hostActivity)
                channelEpg!!.setEpgDes_list(
                    db.getEpgDescriptions(
                        tvModel.epg_channel_id, -1, -1
                    )
                )
            }
            return null
        }
    }
}
