/*
 * Shows details for one cast member passed in the launching intent. initViews fills the name,
 * department, photo and gender from that model, then asks MovieSeriesViewModel for the person's
 * full info by id. loadData observes castPersonInfo to fill the alias list, dates, age and
 * birthplace, and observes loading to toggle the native ad container.
 */
package com.selvotix.ninexplayer.tmdb.activities

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityPersonCastInfoBinding
import com.selvotix.ninexplayer.tmdb.adapteres.PersonCastAdapter
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
import com.squareup.picasso.Picasso
import com.xp.common.models.tmdb.TMDBCastModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.ModelExtras
import unnamed.TaggedClickListener

@AndroidEntryPoint
class PersonCastInfoActivity :
    Hilt_PersonCastInfoActivity<ActivityPersonCastInfoBinding>() {

    private val viewModel : MovieSeriesViewModel by viewModels()
    var castModel: TMDBCastModel? = null

    override fun initViews() {
        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        // On Android 13 and above the model is read through ModelExtras.getCastModel; older
        // versions read the "model" parcelable extra directly.
        val castModel: TMDBCastModel? =
            if (isAndroid13OrAbove()) intent?.let { ModelExtras.getCastModel(it) as TMDBCastModel? } else intent?.getParcelableExtra("model")
        this.castModel = castModel
        if (castModel != null) {
            binding.appBar.tvPlayTrailer.text = castModel.name
            binding.castDetail.tvPlayButton.text = castModel.name


            // The department text is replaced only when present; otherwise the layout's own text
            // stays.
            if (!castModel.known_for_department.isNullOrEmpty()) {
                binding.castDetail.tvPlayNumber.text = castModel.known_for_department ?: ""
            }

            if (!castModel.profile_path.isNullOrEmpty()) {
                // profile_path is appended to a fixed TMDB image base URL that requests the w200
                // size.
                loadProfileImage("https://image.tmdb.org/t/p/w200/" + castModel.profile_path)
            }

            setGender(castModel.gender)
        }

        binding.horizontalList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // With no model in the intent, no request is made; otherwise the result arrives through
        // the castPersonInfo observer set up in loadData.
        this.castModel?.let { viewModel.getTMDBCastPersonInfoById(it.id) }
    }

    fun loadProfileImage(path: String) {
        try {
            if (path.isEmpty()) return
            // When the ninexh drawable resolves, it serves as both the placeholder and the error
            // image; otherwise Picasso loads the URL with neither. Exceptions are printed and
            // swallowed.
            ContextCompat.getDrawable(this, R.drawable.ninexh)?.let {
                Picasso.get()
                    .load(path)
                    .placeholder(it)
                    .error(it)
                    .into(binding.ivProfileImage)
            } ?: Picasso.get().load(path).into(binding.ivProfileImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKnownFor(knownFor: String?) {
        if (knownFor.isNullOrEmpty()) return
        // Aliases are split on commas without trimming, so "A, B" yields "A" and " B", each shown
        // as its own item in the horizontal list.
        val list = knownFor.split(",".toRegex())
        val arrayList = ArrayList(list)
        binding.horizontalList.adapter = PersonCastAdapter(this, arrayList)
    }

    fun setGender(gender: Int?) {
        // Gender code 2 maps to male; any other value, null included, maps to female.
        binding.castDetail.tvGenderValue.text = when (gender) {
            2 -> getString(R.string.male)
            else -> getString(R.string.female)
        }
    }

    override fun setupListeners() {
        binding.appBar.ivBack.setOnClickListener(TaggedClickListener(this, 11))
    }

    override fun loadData() {
        viewModel.castPersonInfo.observe(this) {
            // Null emissions are ignored, leaving the values already shown in place.
            it ?: return@observe
            showKnownFor(it.also_known_as)
            binding.castDetail.tvBirthdayValue.text = it.formattedBirthday
            if (!it.deathday.isNullOrEmpty()) {
                binding.castDetail.tvDeathdayValue.text =
                    if (it.formattedDeathday.isNullOrEmpty()) "" else it.formattedDeathday

                val birthDate = it.formattedBirthday.split("-")
                val deathDate = it.formattedDeathday.split("-")
                // The text before the first "-" in each date is parsed as a year. For birth year
                // 100 and death year 160, the result is (100 - 160) * -1 = 60. If either year
                // fails to parse, the age becomes 0.
                val age = deathDate[0].toIntOrNull()
                    ?.let { it1 -> birthDate[0].toIntOrNull()?.minus(it1) ?: 0 }
                    ?.times(-1)
                    ?: 0

                // The gender word is hard-coded English using the same code-2 rule as setGender;
                // it fills YY while the age fills XX.
                val gender = if (it.gender == 2) "Male" else "Female"
                binding.castDetail.tvAgeValue.text =
                    getString(R.string.age_death_value)
                        .replace("XX", age.toString())
                        .replace("YY", gender)
            } else {
                val birthDate = it.formattedBirthday.split("-")
                // Age counts whole calendar years against the device clock and ignores month and
                // day.
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                // If the birth year fails to parse, age is 0.
                val age = birthDate[0].toIntOrNull()?.let { year -> currentYear - year } ?: 0

                val gender = if (it.gender == 2) "Male" else "Female"
                binding.castDetail.tvAgeValue.text =
                    getString(R.string.age_value)
                        .replace("XX", age.toString())
                        .replace("YY", gender)
            }

            binding.castDetail.tvBirthPlaceValue.text = it.placeOfBirth
        }

        viewModel.loading.observe(this) { isLoading ->
            updateProgressBarVisibility(isLoading, binding.adLayout.nativeAdContainer)
        }
    }

    /** Shown while loading, hidden once done. */
    private fun updateProgressBarVisibility(isLoading: Boolean, view: View?) {
        view?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
