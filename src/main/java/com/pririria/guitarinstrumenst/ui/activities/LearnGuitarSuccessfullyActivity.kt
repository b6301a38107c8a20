/*
 * Shows the score screen after a guitar lesson. It reads the score percent and the finished lesson
 * from the launching intent. It shows the percent over a gradient and a message picked by score
 * band, and lists the catalog's other lessons, each of which opens LearnGuitarActivity. The
 * buttons go back, retry the same lesson or clear back to MainActivity. A banner ad is requested
 * on each resume, and a reveal animation is registered through addActionCallback.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import animation.RevealAnimator
import catalog.LessonCatalog
import com.google.firebase.analytics.FirebaseAnalytics
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.databinding.ActivityLearnGuitarSuccessfullyBinding
import com.pririria.guitarinstrumenst.itemLesson
import com.pririria.guitarinstrumenst.model.GuitarLesson
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import extensions.setGradientBackground
import geometry.Point
import kotlin.properties.Delegates

class LearnGuitarSuccessfullyActivity : BaseActivity() {
    companion object

    /**
     * The notNull delegate throws if this is read before onCreate assigns it; a missing extra
     * gives 0.
     */
    private var mScorePercent: Int by Delegates.notNull()

    private var lesson: GuitarLesson? = null

    private lateinit var binding: ActivityLearnGuitarSuccessfullyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).setUserProperty("location", "LEARN_GUITAR_PART_SUCCESS")
        binding = ActivityLearnGuitarSuccessfullyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mScorePercent = intent.getIntExtra("KEY_SCORE_PERCENT", 0)
        // The safe cast leaves lesson null when the extra is absent or of another type, and the
        // retry button then does nothing.
        lesson = intent.getParcelableExtra<Parcelable>("KEY_GUITAR_LESSON") as? GuitarLesson

        binding.tvScorePercent.text = "$mScorePercent %"
        binding.tvScorePercent.setGradientBackground(
            listOf(
                Color.parseColor("#FDD63F"),
                Color.parseColor("#F2A108"),
            )
        )
        val scorePercent = mScorePercent
        // The bands don't overlap, so branch order is free: 80 shows the fantastic text, 95 the
        // amazing text, and 74 or the default 0 an empty message.
        when {
            scorePercent in 75..89 -> {
                binding.tvScoreMessage.text = getString(R.string.txt_fantastic)
            }

            scorePercent >= 90 -> {
                binding.tvScoreMessage.text = getString(R.string.txt_amazing)
            }

            else -> {
                binding.tvScoreMessage.text = ""
            }
        }

        // Every lesson except the one just finished
        val lessons = ArrayList(LessonCatalog.lessons)
        // Removal matches by mLessonID, so any catalog entry sharing the finished lesson's id is
        // dropped, not only the same object.
        lessons.removeIf { it?.mLessonID == lesson?.mLessonID }

        binding.recyclerView.withModels {
            lessons.forEach { item ->
                itemLesson {
                    // The lesson id serves as the model id, so ids must be unique within this
                    // list.
                    id(item.mLessonID)
                    lesson(item)
                    onClickItem { _ ->
                        val intent = Intent(
                            this@LearnGuitarSuccessfullyActivity,
                            LearnGuitarActivity::class.java
                        )
                        intent.putExtra("KEY_GUITAR_LESSON", item)
                        startActivity(intent)
                    }
                }
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnRetry.setOnClickListener {
            lesson?.let {
                val intent = Intent(
                    this@LearnGuitarSuccessfullyActivity,
                    LearnGuitarActivity::class.java
                )
                intent.putExtra("KEY_GUITAR_LESSON", it)
                startActivity(intent)
            }
        }

        binding.btnHome.setOnClickListener {
            val intent = Intent(this@LearnGuitarSuccessfullyActivity, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it,
            // this one included, finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        addActionCallback {
            startAnimActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again after returning from a launched
        // lesson.
        BannerNativeAds.show(binding.layoutAdBottom, "space_screen_score")
    }

    private fun startAnimActivity(): Boolean {
        // Half the root width is 0 if the view has not been laid out yet.
        return RevealAnimator.startReveal(this, binding.root.width / 2, Point(0, 0))
    }
}
