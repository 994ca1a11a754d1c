/*
 * Loads a profile's categories for a stream mode, flags the ones stored as parental-control
 * locked, and posts the list to categoriesLiveData for observers. Adding or deleting a locked
 * category and updating the parental password are passed to AppRepository in viewModelScope
 * coroutines. None of these writes reloads categoriesLiveData; getParentalControlCategory must be
 * called again to see the changes.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.xp.common.models.stream.CategoryModel
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.ToastMaker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ParentalControlViewModel @Inject constructor(
    val repository: AppRepository,
    toastMaker: ToastMaker,
    dialogManager: DialogManager
) : ViewModel() {

    val categoriesLiveData = MutableLiveData<ArrayList<CategoryModel>>()

    /** Set by the PIN screen once the profile PIN was changed. */
    val isProfilePinChanged = MutableLiveData<Boolean>()
    private val errorToastMessage = MutableLiveData<String>()

    fun addParentalControlCategory(categoryModel: CategoryModel?) {
        viewModelScope.launch {
            categoryModel?.let { repository.addParentalControlCategory(it, false) }
        }
    }

    fun deleteParentalControlCategory(categoryId: String?) {
        viewModelScope.launch {
            // A null id becomes an empty string, so the repository still gets a delete call.
            repository.deleteParentalControlCategory(categoryId.orEmpty())
        }
    }

    fun getParentalControlCategory(profileId: String, mode: String?) {
        viewModelScope.launch {
            val categories = repository.getCategory(
                type = profileId,
                streamType = mode.orEmpty(),
                isCheckLockCategory = false
            )
            // The "-2" entry is added only when real categories were loaded, so an empty load
            // stays an empty list.
            if (categories.isNotEmpty()) {
                // Append a pseudo-category for uncategorized streams
                val categoryModel = CategoryModel()
                categoryModel.categoryName = "UnCategories"
                categoryModel.categoryId = "-2"
                categories.add(categoryModel)
            }
            if (categories.isNotEmpty()) {
                val list =
                    repository.getParentalControlCategory(categoryType = profileId, allValue = false)
                if (list != null && list.isNotEmpty()) {
                    // Nested scan over both lists: with categories 1, 2 and -2 and locked ids 2
                    // and -2, the last two get locked = true. Category 1 keeps whatever locked
                    // value it already had.
                    categories.forEach { category ->
                        list.forEach { locked ->
                            if (locked.categoryId == category.categoryId) {
                                category.locked = true
                            }
                        }
                    }
                }
            }
            // Posted even when empty, so observers still receive a result.
            categoriesLiveData.postValue(categories)
        }
    }

    fun updateProfilePassword(password : String){
        viewModelScope.launch {
            repository.updateParentalPassword(password)
        }
    }

}
